/*
 * Shows each attached file of a notice as a row with its name and an icon chosen from the file's
 * extension. convert passes f_url through a chain of extension checks and sets the drawable of the
 * branch that matches. Each private judge method cuts the text after the last dot and compares it
 * with one fixed extension.
 */
package com.yq.moduleoffice.base.ui.home.notice.adapter;

import android.widget.ImageView;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.notice.DataNoticeList;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;

public class NoticeWaitListAdapter extends RecyclerAdapter<DataNoticeList.DataBean.MainFileBean> {



    public NoticeWaitListAdapter() {
        super(R.layout.item_office_notice_wait_list);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataNoticeList.DataBean.MainFileBean item) {

        ImageView img = holder.getView(R.id.img);
        // Each test is an exact, case-sensitive comparison of the whole extension, so "doc" never
        // matches "docx" and the order of the chain does not change the result. An upper-case name
        // such as "A.PDF" matches no branch, and no icon is set.
        if(judgepdf(item.f_url)){
            img.setImageResource(R.drawable.pdf);
        }else if(judgedoc(item.f_url)){
            img.setImageResource(R.drawable.doc);
        }else if(judgedocx(item.f_url)){
            img.setImageResource(R.drawable.docx);
        }else if(judgejpeg(item.f_url)){
            img.setImageResource(R.drawable.jpeg);
        }else if(judgejpg(item.f_url)){
            img.setImageResource(R.drawable.jpg);
        }else if(judgepng(item.f_url)){
            img.setImageResource(R.drawable.png);
        }else if(judgexls(item.f_url)){
            img.setImageResource(R.drawable.xls);
        }else if(judgexlsx(item.f_url)){
            img.setImageResource(R.drawable.xlsx);
        }else if(judgeppt(item.f_url)){
            img.setImageResource(R.drawable.ppt);
        }else if(judgepptx(item.f_url)){
            img.setImageResource(R.drawable.pptx);
        }

         holder.setText(R.id.tv_name,item.f_name);


    }



    private boolean judgepptx(String s) { boolean flag1 = false; String end = s.substring(s.lastIndexOf(".")+1); if(end.equals("pptx")){ flag1 = true; return flag1; } else return flag1;

    }

    private boolean judgeppt(String s) {
        boolean flag1 = false;
        String end = s.substring(s.lastIndexOf(".")+1);
        if(end.equals("ppt")){
            flag1 = true;
            return flag1;
        } else return flag1;

    }

    private boolean judgedoc(String s) {
        boolean flag1 = false;
        String end = s.substring(s.lastIndexOf(".")+1);
        if(end.equals("doc")){
            flag1 = true;
            return flag1;
        } else return flag1;
    }

    private boolean judgedocx(String s) {
        boolean flag1 = false;
        String end = s.substring(s.lastIndexOf(".")+1);
        if(end.equals("docx")){
            flag1 = true;
            return flag1;
        } else return flag1;
    }

    private boolean judgejpeg(String s) {
        boolean flag1 = false;
        String end = s.substring(s.lastIndexOf(".")+1);
        if(end.equals("jpeg")){
            flag1 = true;
            return flag1;
        } else return flag1;
    }

    private boolean judgejpg(String s) {
        boolean flag1 = false;
        String end = s.substring(s.lastIndexOf(".")+1);
        if(end.equals("jpg")){
            flag1 = true;
            return flag1;
        } else return flag1;
    }

    /**
     * The extension comes from lastIndexOf. For "plan.v2.pdf" the last dot is at index 7, so
     * substring(8) gives "pdf" and the result is true. For a name with no dot, lastIndexOf returns
     * -1 and substring(0) is the whole name, so it matches only a name that is exactly "pdf". The
     * argument must be non-null.
     */
    private boolean judgepdf(String s) {
        boolean flag = false;
        String end = s.substring(s.lastIndexOf(".")+1);
        if(end.equals("pdf")){
            flag = true;
            return flag;
        } else return flag;
    }
    private boolean judgepng(String s) {
        boolean flag1 = false;
        String end = s.substring(s.lastIndexOf(".")+1);
        if(end.equals("png")){
            flag1 = true;
            return flag1;
        } else return flag1;
    }

    private boolean judgexls(String s) {
        boolean flag1 = false;
        String end = s.substring(s.lastIndexOf(".")+1);
        if(end.equals("xls")){
            flag1 = true;
            return flag1;
        } else return flag1;
    }

    private boolean judgexlsx(String s) {
        boolean flag1 = false;
        String end = s.substring(s.lastIndexOf(".")+1);
        if(end.equals("xlsx")){
            flag1 = true;
            return flag1;
        } else return flag1;
    }
}
