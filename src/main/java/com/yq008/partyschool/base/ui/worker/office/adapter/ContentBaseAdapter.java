/*
 * Base for a multi-type detail list. Each entity's item type picks a row layout and binding. Frame
 * rows show either an image or a message, participate rows carry a radio choice, a note field and
 * a confirm button, and Btn rows have a single button. The adapter registers itself as the click,
 * radio-change and text listener on every bound row. It forwards each event through one
 * AdapterBack callback, so a host must call setAdapterBack before events are delivered.
 */
package com.yq008.partyschool.base.ui.worker.office.adapter;

import android.databinding.ViewDataBinding;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingMultiItemAdapter;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.ui.worker.office.bean.ContentBean;

import java.text.SimpleDateFormat;

public abstract class ContentBaseAdapter extends RecyclerBindingMultiItemAdapter<MultiItemEntity> implements RadioGroup.OnCheckedChangeListener, View.OnClickListener, TextWatcher {

    /**
     * Stays null until setAdapterBack is called. Every forwarding method checks for null, so
     * events that arrive earlier are dropped.
     */
    private AdapterBack adapterBack;

    /**
     * Item-type keys passed to addItemType and compared against getItemType in convert.
     */
    public static final int Content = 1;
    public static final int Btn = 2;
    public static final int Frame = 3;
    /**
     * Frame, participate and Btn get layouts here, so Content rows need a subclass to register a
     * layout before they can show.
     */
    public static final int participate = 4;

    public ContentBaseAdapter() {
        addItemType(Frame, R.layout.item_content_frame);
        addItemType(participate, R.layout.item_content_participate);
        addItemType(Btn, R.layout.item_content_btn);
    }

    public void setAdapterBack(AdapterBack adapterBack) {
        this.adapterBack = adapterBack;
    }


    public SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * Branches on item type. Types without a branch get no binding here, and Content has no
     * branch.
     */
    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding viewDataBinding, final MultiItemEntity entity) {
        if (entity.getItemType() == Frame) {
            final ContentBean bean = (ContentBean) entity;
            viewDataBinding.setVariable(BR.data, bean);

            ImageView img = holder.getView(R.id.img);
            TextView message = holder.getView(R.id.message);
            // Only a null img shows the message instead of the image. An empty string still takes
            // the image branch and loads the bare domain.
            if (bean.img != null) {
                img.setVisibility(View.VISIBLE);
                message.setVisibility(View.GONE);
                ImageLoader.showImage(img, AppUrl.getDomain() + bean.img);
            } else {
                img.setVisibility(View.GONE);
                message.setVisibility(View.VISIBLE);
            }

        } else if (entity.getItemType() == participate) {
            viewDataBinding.setVariable(BR.data, (ContentBean) entity);
            // This one adapter instance is the listener for every participate row's button, radio
            // group and text field. Callbacks therefore cannot tell which row fired.
            holder.getView(R.id.btn_sure).setOnClickListener(this);

            final RadioGroup radioGroup = holder.getView(R.id.radio);

            final EditText edt = holder.getView(R.id.edt);
            edt.addTextChangedListener(this);

            radioGroup.setOnCheckedChangeListener(this);
        } else if (entity.getItemType() == Btn) {
            holder.getView(R.id.btn_sure1).setOnClickListener(this);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // i is the child index and counts non-RadioButton children too. Whether index 0 and index
        // 2 are the two choices depends on the layout's child order. The first checked button ends
        // the loop even when its index is neither 0 nor 2, in which case nothing is sent.
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view instanceof RadioButton) {
                if (((RadioButton) view).isChecked()) {
                    if (adapterBack != null && i == 0) {// 参与
                        adapterBack.Back("1");
                    } else if (adapterBack != null && i == 2) {// 不参与
                        adapterBack.Back("2");
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Buttons are told apart by view id: btn_sure on participate rows and btn_sure1 on Btn
        // rows. Other ids are ignored.
        if (v.getId() == R.id.btn_sure) {
            if (adapterBack != null) adapterBack.OnClick();
        } else if (v.getId() == R.id.btn_sure1) {
            if (adapterBack != null) adapterBack.PDFClick();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Sends the whole current text after every edit, not just the change, so the receiver
        // always holds the latest note.
        if (adapterBack != null) adapterBack.Mark(s.toString());
    }

    /**
     * Host callbacks. OnClick is for the participate confirm button, Back for the radio choice "1"
     * or "2", Mark for the note text, and PDFClick for the Btn row button.
     */
    public interface AdapterBack {
        void OnClick();

        void Back(String str);

        void Mark(String str);

        void PDFClick();
    }

}
