// Stand-in for the caltemex PDF view/sign SDK: a PDF viewer on Android's PdfRenderer with in-memory text notes.
package com.caltemex.showpdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.pdf.PdfRenderer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Opens a PDF from an address (downloaded into the cache) or a local path and shows its pages
 * with {@link PdfRenderer}: one below the other, or one at a time in {@link PageMode#SinglePage}
 * (swipe to turn). Files of the SDK's own "aip" format cannot be shown and say so.
 * <p>
 * Form fields ("nodes") are the text notes added with {@link #insertNote}; their values are drawn
 * over the page. A page is {@link #PAGE_WIDTH_UNITS} units wide, the unit of note positions and of
 * {@link #getClickNodeX()}/{@link #getClickNodeY()} (the last tap). The PDF's own form fields are
 * not read. The licence calls always refuse: there is no licence here.
 */
public class DJContentView extends View {
    public static final int PAGE_WIDTH_UNITS = 50000;
    /** Note types of this viewer; {@link #insertNote} is called with 14 for a text box. */
    public static final int NODE_TEXT = 14;
    public static final int NODE_DATE = 15;
    public static final int NODE_CHINESE_DATE = 16;
    public static final int NODE_FLOAT = 17;
    public static final int NODE_INTEGER = 18;
    public static final int NODE_AMOUNT = 19;

    private static final String PROP = ":PROP:";
    private static final String[] DIGITS = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    private static final String[] CN_NUMBERS = {"〇", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /** Name of the note being edited (the tapped one). */
    public String currNodeName = "";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private final Map<String, Node> nodes = new LinkedHashMap<>();
    private final Map<Integer, Bitmap> rendered = new HashMap<>();

    private PageMode pageMode = PageMode.ContinuousPage;
    private File file;
    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;
    private int[] pageWidths = new int[0];
    private int[] pageHeights = new int[0];
    private String status = "";
    private int currentPage;
    private float scroll;
    private int clickX;
    private int clickY;
    private volatile boolean disposed;

    private static class Node {
        final int type;
        final int page;
        final int x;
        final int y;
        final int width;
        final int height;
        String value = "";
        final Map<String, String> props = new HashMap<>();

        Node(int type, int page, int x, int y, int width, int height) {
            this.type = type;
            this.page = page;
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }
    }

    public DJContentView(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (pageMode == PageMode.ContinuousPage) {
                    scrollBy(dy);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (pageMode == PageMode.SinglePage) {
                    float v = Math.abs(vx) > Math.abs(vy) ? vx : vy;
                    gotoPage(currentPage + (v < 0 ? 1 : -1));
                }
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                tap(e.getX(), e.getY());
                return true;
            }
        });
    }

    public void setPageMode(PageMode mode) {
        pageMode = mode;
        scroll = 0;
        invalidate();
    }

    /**
     * Opens {@code path} (an http(s) address, downloaded first, or a local file) as a file of
     * {@code type} ("pdf" or "aip"). Answers at once; the pages show when the file is ready.
     */
    public boolean openHttpFile(final String path, final String type) {
        disposeRenderer();
        status = "正在加载...";
        invalidate();
        if (!"pdf".equalsIgnoreCase(type)) {
            status = "不支持" + type + "格式的文件";
            return false;
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final File target = new File(getContext().getCacheDir(), "showpdf_" + Integer.toHexString(path.hashCode()) + ".pdf");
                    final boolean ok = download(path, target);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (disposed) {
                                return;
                            }
                            if (ok) {
                                open(target);
                            } else {
                                status = "文件下载失败";
                                invalidate();
                            }
                        }
                    });
                }
            }).start();
        } else {
            open(new File(path.startsWith("file://") ? path.substring("file://".length()) : path));
        }
        return true;
    }

    private static boolean download(String address, File target) {
        HttpURLConnection connection = null;
        try {
            // The file name is percent-encoded, as the app's own downloads do.
            int nameStart = address.lastIndexOf('/') + 1;
            String url = address.substring(0, nameStart) + URLEncoder.encode(address.substring(nameStart), "UTF-8");
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            copy(connection.getInputStream(), new FileOutputStream(target));
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
            out.close();
        }
    }

    private void open(File pdf) {
        if (Build.VERSION.SDK_INT < 21) {
            status = "此系统版本不能显示PDF";
            invalidate();
            return;
        }
        try {
            descriptor = ParcelFileDescriptor.open(pdf, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
            int count = renderer.getPageCount();
            pageWidths = new int[count];
            pageHeights = new int[count];
            for (int i = 0; i < count; i++) {
                PdfRenderer.Page page = renderer.openPage(i);
                pageWidths[i] = page.getWidth();
                pageHeights[i] = page.getHeight();
                page.close();
            }
            file = pdf;
            status = count == 0 ? "文件没有页面" : "";
            currentPage = 0;
            scroll = 0;
        } catch (IOException | RuntimeException | NoSuchMethodError e) {
            disposeRenderer();
            status = "文件无法打开";
        }
        invalidate();
    }

    /** Shows page {@code page} (from 0), at the top of the view. */
    public void gotoPage(int page) {
        if (pageWidths.length == 0) {
            return;
        }
        currentPage = Math.max(0, Math.min(pageWidths.length - 1, page));
        if (pageMode == PageMode.ContinuousPage) {
            scroll = 0;
            for (int i = 0; i < currentPage; i++) {
                scroll += scaledHeight(i) + gap();
            }
            scrollBy(0);
        }
        invalidate();
    }

    public int getCurrPage() {
        return currentPage;
    }

    private float gap() {
        return 8 * getResources().getDisplayMetrics().density;
    }

    private float scale(int page) {
        float byWidth = getWidth() / (float) pageWidths[page];
        if (pageMode == PageMode.SinglePage && getHeight() > 0) {
            return Math.min(byWidth, getHeight() / (float) pageHeights[page]);
        }
        return byWidth;
    }

    private float scaledHeight(int page) {
        return pageHeights[page] * scale(page);
    }

    private void scrollBy(float dy) {
        float total = 0;
        for (int i = 0; i < pageHeights.length; i++) {
            total += scaledHeight(i) + gap();
        }
        scroll = Math.max(0, Math.min(Math.max(0, total - getHeight()), scroll + dy));
        float top = 0;
        for (int i = 0; i < pageHeights.length; i++) {
            float bottom = top + scaledHeight(i) + gap();
            if (scroll < bottom) {
                currentPage = i;
                break;
            }
            top = bottom;
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /** Remembers the tapped page and point (in page units) and the note under it, if any. */
    private void tap(float x, float y) {
        if (pageWidths.length == 0 || getWidth() == 0) {
            return;
        }
        float pageTop = pageTop(currentPage);
        int page = currentPage;
        if (pageMode == PageMode.ContinuousPage) {
            float top = -scroll;
            for (int i = 0; i < pageHeights.length; i++) {
                float bottom = top + scaledHeight(i);
                if (y < bottom + gap()) {
                    page = i;
                    pageTop = top;
                    break;
                }
                top = bottom + gap();
            }
        }
        float units = PAGE_WIDTH_UNITS / (pageWidths[page] * scale(page));
        currentPage = page;
        clickX = (int) (x * units);
        clickY = (int) ((y - pageTop) * units);
        for (Map.Entry<String, Node> entry : nodes.entrySet()) {
            Node node = entry.getValue();
            if (node.page == page && clickX >= node.x && clickX <= node.x + node.width
                    && clickY >= node.y && clickY <= node.y + node.height) {
                currNodeName = entry.getKey();
            }
        }
    }

    private float pageTop(int page) {
        if (pageMode == PageMode.SinglePage) {
            return 0;
        }
        float top = -scroll;
        for (int i = 0; i < page; i++) {
            top += scaledHeight(i) + gap();
        }
        return top;
    }

    public int getClickNodeX() {
        return clickX;
    }

    public int getClickNodeY() {
        return clickY;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (renderer == null || getWidth() == 0) {
            textPaint.setTextSize(16 * getResources().getDisplayMetrics().density);
            canvas.drawText(status, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        if (pageMode == PageMode.SinglePage) {
            drawPage(canvas, currentPage, 0);
            return;
        }
        float top = -scroll;
        for (int i = 0; i < pageHeights.length && top < getHeight(); i++) {
            float height = scaledHeight(i);
            if (top + height > 0) {
                drawPage(canvas, i, top);
            } else {
                Bitmap old = rendered.remove(i);
                if (old != null) {
                    old.recycle();
                }
            }
            top += height + gap();
        }
    }

    private void drawPage(Canvas canvas, int page, float top) {
        float scale = scale(page);
        int width = Math.max(1, (int) (pageWidths[page] * scale));
        int height = Math.max(1, (int) (pageHeights[page] * scale));
        Bitmap bitmap = rendered.get(page);
        if (bitmap == null || bitmap.getWidth() != width) {
            if (bitmap != null) {
                bitmap.recycle();
            }
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            PdfRenderer.Page pdfPage = renderer.openPage(page);
            pdfPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            pdfPage.close();
            rendered.put(page, bitmap);
        }
        float left = (getWidth() - width) / 2f;
        canvas.drawBitmap(bitmap, null, new RectF(left, top, left + width, top + height), paint);

        float pixelsPerUnit = width / (float) PAGE_WIDTH_UNITS;
        Paint notePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        notePaint.setColor(Color.BLACK);
        for (Node node : nodes.values()) {
            if (node.page != page || node.value.isEmpty()) {
                continue;
            }
            float size = 16;
            try {
                size = Float.parseFloat(node.props.containsKey("FONTSIZE") ? node.props.get("FONTSIZE") : "16");
            } catch (NumberFormatException ignored) {
                // keep 16
            }
            notePaint.setTextSize(size * scale);
            notePaint.setTypeface("1".equals(node.props.get("FONTBOLD")) ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            Rect bounds = new Rect();
            notePaint.getTextBounds(node.value, 0, node.value.length(), bounds);
            canvas.drawText(node.value, left + node.x * pixelsPerUnit,
                    top + node.y * pixelsPerUnit + bounds.height(), notePaint);
        }
    }

    /** Draws the pages and notes again. */
    public void freshPDF() {
        invalidate();
    }

    /**
     * Adds a note named {@code name} of {@code type} on {@code page} at x, y with the given size
     * (page units); it becomes the current note.
     */
    public void insertNote(String name, int type, int page, int x, int y, int width, int height) {
        nodes.put(name, new Node(type, page, x, y, width, height));
        currNodeName = name;
        invalidate();
    }

    /**
     * Sets a note's text, or, for ":PROP:NAME:value", one of its properties (FACENAME, FONTSIZE,
     * FONTBOLD). Unknown notes are left alone.
     */
    public void setValue(String name, String value) {
        Node node = nodes.get(name);
        if (node == null || value == null) {
            return;
        }
        if (value.startsWith(PROP)) {
            String[] parts = value.substring(PROP.length()).split(":", 2);
            if (parts.length == 2) {
                node.props.put(parts[0], parts[1]);
            }
        } else {
            node.value = value;
        }
        invalidate();
    }

    private boolean isType(String name, int type) {
        Node node = name == null ? null : nodes.get(name);
        return node != null && node.type == type;
    }

    public boolean isEditBoxNode(String name) {
        return isType(name, NODE_TEXT);
    }

    public boolean isDateNode(String name) {
        return isType(name, NODE_DATE);
    }

    public boolean isChineseDateNode(String name) {
        return isType(name, NODE_CHINESE_DATE);
    }

    public boolean isFloatingNode(String name) {
        return isType(name, NODE_FLOAT);
    }

    public boolean isIntegerNode(String name) {
        return isType(name, NODE_INTEGER);
    }

    public boolean isAmountNode(String name) {
        return isType(name, NODE_AMOUNT);
    }

    /** "20160805" as a Chinese date, "二〇一六年八月五日"; other input comes back as it is. */
    public String dateTransform(String yyyyMMdd) {
        if (yyyyMMdd == null || !yyyyMMdd.matches("\\d{8}")) {
            return yyyyMMdd;
        }
        StringBuilder text = new StringBuilder();
        for (char c : yyyyMMdd.substring(0, 4).toCharArray()) {
            text.append(CN_NUMBERS[c - '0']);
        }
        return text.append("年").append(smallNumber(Integer.parseInt(yyyyMMdd.substring(4, 6)))).append("月")
                .append(smallNumber(Integer.parseInt(yyyyMMdd.substring(6, 8)))).append("日").toString();
    }

    /** 1..99 in Chinese words, e.g. 12 "十二", 20 "二十", 31 "三十一". */
    private static String smallNumber(int n) {
        if (n < 10) {
            return CN_NUMBERS[n];
        }
        return (n / 10 == 1 ? "" : CN_NUMBERS[n / 10]) + "十" + (n % 10 == 0 ? "" : CN_NUMBERS[n % 10]);
    }

    /**
     * An amount of money in capital Chinese numerals, e.g. "1234.5" "壹仟贰佰叁拾肆元伍角整";
     * text that is not a number comes back as it is.
     */
    public String amountInWord(String amount) {
        long cents;
        try {
            cents = new java.math.BigDecimal(amount.trim()).movePointRight(2)
                    .setScale(0, java.math.RoundingMode.HALF_UP).longValueExact();
        } catch (RuntimeException e) {
            return amount;
        }
        StringBuilder text = new StringBuilder();
        if (cents < 0) {
            text.append("负");
            cents = -cents;
        }
        long yuan = cents / 100;
        int jiao = (int) (cents / 10 % 10);
        int fen = (int) (cents % 10);
        if (yuan > 0) {
            text.append(integerWords(yuan)).append("元");
        }
        if (jiao == 0 && fen == 0) {
            return text.length() == 0 ? "零元整" : text.append("整").toString();
        }
        if (jiao > 0) {
            text.append(DIGITS[jiao]).append("角");
        } else if (yuan > 0) {
            text.append("零");
        }
        if (fen > 0) {
            text.append(DIGITS[fen]).append("分");
        } else {
            text.append("整");
        }
        return text.toString();
    }

    /** A positive whole number in capital numerals, in groups of four digits (万, 亿). */
    private static String integerWords(long value) {
        String[] units = {"", "拾", "佰", "仟"};
        String[] groups = {"", "万", "亿", "万亿"};
        StringBuilder text = new StringBuilder();
        boolean zeroPending = false;
        int group = 0;
        while (value > 0) {
            int part = (int) (value % 10000);
            StringBuilder words = new StringBuilder();
            if (part > 0) {
                boolean zero = false;
                for (int i = 3; i >= 0; i--) {
                    int digit = part / (int) Math.pow(10, i) % 10;
                    if (digit == 0) {
                        zero = words.length() > 0;
                    } else {
                        if (zero) {
                            words.append("零");
                            zero = false;
                        }
                        words.append(DIGITS[digit]).append(units[i]);
                    }
                }
                words.append(groups[group]);
                if (zeroPending && text.length() > 0) {
                    words.append("零");
                }
                text.insert(0, words);
                zeroPending = part < 1000;
            } else {
                zeroPending = true;
            }
            value /= 10000;
            group++;
        }
        return text.toString();
    }

    /**
     * Writes the open document to {@code path}; an empty path means the document stays where it
     * was opened (notes are kept only in this view). Answers whether the document is saved.
     */
    public boolean saveFile(String path) {
        if (file == null) {
            return false;
        }
        if (path == null || path.isEmpty()) {
            return true;
        }
        try {
            copy(new FileInputStream(file), new FileOutputStream(path));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Closes the document and frees its pages. */
    public void disposeResource() {
        disposed = true;
        disposeRenderer();
    }

    private void disposeRenderer() {
        for (Bitmap bitmap : rendered.values()) {
            bitmap.recycle();
        }
        rendered.clear();
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (IOException ignored) {
                // already closed
            }
            descriptor = null;
        }
        pageWidths = new int[0];
        pageHeights = new int[0];
        file = null;
    }

    /** Licence by key: refused (no licence server here). Answers 1 only for a valid licence. */
    public int verifyLic(String lic) {
        return 0;
    }

    /** Licence by device id: refused (no licence server here). */
    public int verifyLicById(String id) {
        return 0;
    }

    /** Licence fetched for an account: the licence server refuses; "ok" would mean granted. */
    public String getLicOnline(String server, String account) throws IOException {
        return "refused";
    }

    /** Signing login: refused without a licence (1 would mean logged in). */
    public int login(String account, int mode, String password) {
        return 0;
    }
}
