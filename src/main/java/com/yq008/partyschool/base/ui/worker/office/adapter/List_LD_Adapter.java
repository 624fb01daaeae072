/*
 * Lists the attachments of an approval detail in item_text_ld. It binds each file bean and picks
 * an icon from the file extension at the end of f_url. convert asks the judge helpers one at a
 * time whether the extension is a given type and stops at the first that says yes.
 */
package com.yq008.partyschool.base.ui.worker.office.adapter;

import android.databinding.ViewDataBinding;
import android.widget.ImageView;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean;

/**
 * Description 领导审批详情 附件显示
 */

public class List_LD_Adapter extends RecyclerBindingAdapter<Detail_Bean.Data.ApplyInfo.File> {

    public List_LD_Adapter() {
        super(R.layout.item_text_ld);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding viewDataBinding, final Detail_Bean.Data.ApplyInfo.File o) {
        // Text fields come from the binding variable. Only the icon is set in code.
        viewDataBinding.setVariable(BR.data, o);
        ImageView img = holder.getView(R.id.img);
        // Matching is exact and case-sensitive, so "scan.JPG" gets no icon. An unmatched or
        // extension-less name leaves the current drawable on the ImageView.
        if (judgepdf(o.f_url)) {//pdf
            img.setImageResource(R.drawable.pdf);
        } else if (judgedoc(o.f_url)) {//doc
            img.setImageResource(R.drawable.doc);
        } else if (judgedocx(o.f_url)) {//docx
            img.setImageResource(R.drawable.docx);
        } else if (judgejpeg(o.f_url)) {//jpeg
            img.setImageResource(R.drawable.jpeg);
        } else if (judgejpg(o.f_url)) {//jpg
            img.setImageResource(R.drawable.jpg);
        } else if (judgepng(o.f_url)) {//png
            img.setImageResource(R.drawable.png);
        } else if (judgexls(o.f_url)) {//xls
            img.setImageResource(R.drawable.xls);
        } else if (judgexlsx(o.f_url)) {//xlsx
            img.setImageResource(R.drawable.xlsx);
        } else if (judgeppt(o.f_url)) {//ppt
            img.setImageResource(R.drawable.ppt);
        } else if (judgepptx(o.f_url)) {//pptx
            img.setImageResource(R.drawable.pptx);
        }
    }

    /**
     * Everything after the final dot is compared. If there is no dot, substring(0) keeps the whole
     * string. A null argument throws NullPointerException.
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
     * Trace: "upload/x.v2.pdf" gives "pdf" and the result is true. "upload/x.pdf.zip" gives "zip",
     * so every check fails.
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
