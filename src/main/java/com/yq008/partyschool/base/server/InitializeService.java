/*
 * Runs app startup through the AppInitializeService hooks. The UI-thread hook sets up the toast
 * helper and the chat helper, and the background hook sets default image placeholders and error
 * images and the QR scanner display. The crash-report hook reads an app id from the manifest
 * metadata. initFinished signals that startup is complete.
 */
package com.yq008.partyschool.base.server;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.uuzuche.lib_zxing.activity.ZXingLibrary;
import com.yq008.basepro.App;
import com.yq008.basepro.applib.service.AppInitializeService;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.basepro.util.image.ImageLoaderBuilder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.easemob.EaseHelper;

public class InitializeService extends AppInitializeService {

    /**
     * 初始化必须在ui线程完成的数据
     */
    @Override
    public void initDataInUIThread() {
        MyToast.init(this);
        // The chat helper is initialised in this hook, which its own doc reserves for setup that
        // must run on the UI thread.
        EaseHelper.getInstance().init(this);
        if(!App.isDebug){
        }
    }

    /**
     * 初始化的数据
     */
    @Override
    public void initDataInNewThread() {
        ImageLoader.setDefaultLoaderOptions(new ImageLoaderBuilder().placeHolder(R.mipmap.place_holder_icon).
                errorDrawable(R.mipmap.error_drawable_icon)
                .build());
        ZXingLibrary.initDisplayOpinion(this);
        // initFinished comes last, so completion is signalled only after the image-loader defaults
        // and the ZXing display setup are in place.
        initFinished();
    }

    @Override
    protected void initCrashReport() {
        try {
            ApplicationInfo appInfo = getPackageManager()
                    .getApplicationInfo(getPackageName(),
                            PackageManager.GET_META_DATA);
            // metaData is filled only because GET_META_DATA was passed; without that flag the
            // bundle would be null and this line would throw.
            appInfo.metaData.getString("BUGLY_APPID");

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

}
