/*
 * Binds each attachment row of item_data to its bean and sets a file-type icon. The icon is chosen
 * from the extension at the end of f_url. The judge helpers each test one extension, and convert
 * tries them in turn until one matches.
 */
package com.yq008.partyschool.base.ui.worker.office.adapter;

import android.databinding.ViewDataBinding;
import android.widget.ImageView;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.office.bean.List_Bean_Bean;

/**
 * Description 数据 适配器
 */

public class DataAdapter extends RecyclerBindingAdapter<List_Bean_Bean> {

    public DataAdapter() {
        super(R.layout.item_data);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding viewDataBinding, final List_Bean_Bean data) {
        // The layout reads the bean through data binding. Only the icon is set by hand.
        viewDataBinding.setVariable(BR.data, data);
        ImageView img = holder.getView(R.id.img);
        // Each test is an exact, case-sensitive match, so "report.PDF" matches nothing. When no
        // extension matches, the ImageView keeps whatever drawable it already had. Because every
        // match is exact, "ppt" and "pptx" cannot both match, and the order of the tests does not
        // change the result.
        if (judgepdf(data.f_url)) {//pdf
            img.setImageResource(R.drawable.pdf);
        } else if (judgedoc(data.f_url)) {//doc
            img.setImageResource(R.drawable.doc);
        } else if (judgedocx(data.f_url)) {//docx
            img.setImageResource(R.drawable.docx);
        } else if (judgejpeg(data.f_url)) {//jpeg
            img.setImageResource(R.drawable.jpeg);
        } else if (judgejpg(data.f_url)) {//jpg
            img.setImageResource(R.drawable.jpg);
        } else if (judgepng(data.f_url)) {//png
            img.setImageResource(R.drawable.png);
        } else if (judgexls(data.f_url)) {//xls
            img.setImageResource(R.drawable.xls);
        } else if (judgexlsx(data.f_url)) {//xlsx
            img.setImageResource(R.drawable.xlsx);
        } else if (judgeppt(data.f_url)) {//ppt
            img.setImageResource(R.drawable.ppt);
        } else if (judgepptx(data.f_url)) {//pptx
            img.setImageResource(R.drawable.pptx);
        }
    }

    /**
     * Takes the text after the last dot. With no dot, lastIndexOf returns -1 and substring(0)
     * yields the whole string, so a bare "pptx" matches. A null f_url throws.
     */
    private boolean judgepptx(String f_url) {
        String s = f_url.substring(f_url.lastIndexOf(".") + 1);
        return s.equals("pptx");
    }

    private boolean judgeppt(String f_url) {
        String s = f_url.substring(f_url.lastIndexOf(".") + 1);
        return s.equals("ppt");
    }

    private boolean judgedoc(String f_url) {
        String s = f_url.substring(f_url.lastIndexOf(".") + 1);
        return s.equals("doc");
    }

    private boolean judgedocx(String f_url) {
        String s = f_url.substring(f_url.lastIndexOf(".") + 1);
        return s.equals("docx");
    }

    private boolean judgejpeg(String f_url) {
        String s = f_url.substring(f_url.lastIndexOf(".") + 1);
        return s.equals("jpeg");
    }

    private boolean judgejpg(String f_url) {
        String s = f_url.substring(f_url.lastIndexOf(".") + 1);
        return s.equals("jpg");
    }

    /**
     * Trace: "files/a.b.pdf" has its last dot before "pdf", so the extension is "pdf" and the
     * result is true. "files/pdf.txt" gives "txt" and the result is false.
     */
    private boolean judgepdf(String f_url) {
        String s = f_url.substring(f_url.lastIndexOf(".") + 1);
        return s.equals("pdf");
    }

    private boolean judgepng(String f_url) {
        String s = f_url.substring(f_url.lastIndexOf(".") + 1);
        return s.equals("png");
    }

    private boolean judgexls(String f_url) {
        String s = f_url.substring(f_url.lastIndexOf(".") + 1);
        return s.equals("xls");
    }

    private boolean judgexlsx(String f_url) {
        String s = f_url.substring(f_url.lastIndexOf(".") + 1);
        return s.equals("xlsx");
    }

}
