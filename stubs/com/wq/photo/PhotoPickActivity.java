// Stand-in for the wq photo-picker library: the picker screen, choosing through the system's gallery or camera.
package com.wq.photo;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.wq.photo.widget.PickConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Opens the system's image chooser (several pictures where more than one may be picked) or its
 * camera, copies each picture into this app's cache and answers RESULT_OK with the files' paths
 * as the string list extra "data". With "原图" ticked a picture is copied as it is, otherwise it
 * is re-encoded in the format the caller's crop options name.
 */
public class PhotoPickActivity extends Activity {
    private static final int REQUEST_ALBUM = 1;
    private static final int REQUEST_CAMERA = 2;

    private int maxPick;
    private Bitmap.CompressFormat format;
    private RadioButton original;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_pick);
        Intent intent = getIntent();
        maxPick = intent.getIntExtra(PickConfig.EXTRA_MAX, 1);
        format = Bitmap.CompressFormat.valueOf(intent.getStringExtra(PickConfig.EXTRA_FORMAT) != null
                ? intent.getStringExtra(PickConfig.EXTRA_FORMAT) : Bitmap.CompressFormat.JPEG.name());
        int barColor = intent.getIntExtra(PickConfig.EXTRA_BAR_COLOR, 0);
        if (barColor != 0) {
            findViewById(R.id.title).setBackgroundColor(barColor);
        }
        int statusColor = intent.getIntExtra(PickConfig.EXTRA_STATUS_COLOR, 0);
        if (statusColor != 0 && Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(statusColor);
        }
        ((TextView) findViewById(R.id.time)).setText("最多可选" + maxPick + "张");
        original = (RadioButton) findViewById(R.id.radio);
        original.setOnClickListener(new View.OnClickListener() {
            private boolean checked = original.isChecked();

            @Override
            public void onClick(View v) {
                // a lone radio button would stay ticked; here a tap switches it
                checked = !checked;
                original.setChecked(checked);
            }
        });
        findViewById(R.id.photo_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The library lists the pictures in its own grid; this stub hands the choice to
                // the system's picker, whose multi-select sets no count, so maxPick only trims the
                // returned list in the loop below.
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                        .addCategory(Intent.CATEGORY_OPENABLE)
                        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxPick > 1);
                startActivityForResult(pick, REQUEST_ALBUM);
            }
        });
        View camera = findViewById(R.id.photo_camera);
        camera.setVisibility(intent.getBooleanExtra(PickConfig.EXTRA_CAMERA, false) ? View.VISIBLE : View.GONE);
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no EXTRA_OUTPUT given, the camera app answers only a small bitmap in the
                // extra "data", and that bitmap is what gets saved.
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        try {
            if (requestCode == REQUEST_ALBUM) {
                ArrayList<Uri> uris = new ArrayList<>();
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    uris.add(data.getData());
                }
                for (Uri uri : uris) {
                    if (paths.size() >= maxPick) {
                        break;
                    }
                    paths.add(copy(uri));
                }
            } else if (requestCode == REQUEST_CAMERA && data.getExtras() != null
                    && data.getExtras().get("data") instanceof Bitmap) {
                paths.add(write((Bitmap) data.getExtras().get("data")));
            }
        } catch (IOException e) {
            Toast.makeText(this, "读取图片失败", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!paths.isEmpty()) {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(PickConfig.EXTRA_DATA, paths));
            finish();
        }
    }

    private File newFile(String extension) {
        File dir = new File(getCacheDir(), "photo_pick");
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + "_" + dir.list().length + "." + extension);
    }

    private String extension() {
        return format == Bitmap.CompressFormat.PNG ? "png" : format == Bitmap.CompressFormat.JPEG ? "jpg" : "webp";
    }

    /** The picture behind {@code uri} as a file of this app: copied, or re-encoded. */
    private String copy(Uri uri) throws IOException {
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("no data: " + uri);
        }
        try {
            if (!original.isChecked()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) {
                    throw new IOException("not a picture: " + uri);
                }
                return write(bitmap);
            }
            String type = getContentResolver().getType(uri);
            String ext = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
            File file = newFile(ext == null ? "jpg" : ext);
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
            }
            return file.getAbsolutePath();
        } finally {
            in.close();
        }
    }

    private String write(Bitmap bitmap) throws IOException {
        File file = newFile(extension());
        OutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(format, 90, out);
        } finally {
            out.close();
        }
        return file.getAbsolutePath();
    }
}
