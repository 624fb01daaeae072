/*
 * Binds the rows that every office approval detail list shares: attachment frame, participate
 * choice, buttons, free-text note, send-file options and leave choice. Their clicks, radio choices
 * and typed text become calls on a single AdapterBack listener. Each subclass registers its own
 * layout for Content and calls super.convert before binding that row. Radio choices map by child
 * index, where child 0 gives "1" and child 2 gives "2". The send-file row's second and third
 * groups store their result in public fields instead of calling back.
 */
package com.yq.moduleoffice.base.ui.details.adapter;

import android.databinding.ViewDataBinding;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.yq.moduleoffice.base.BR;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.bean.ContentBean;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingMultiItemAdapter;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.utils.Utils;

import java.text.SimpleDateFormat;

public abstract class ContentBaseAdapter extends RecyclerBindingMultiItemAdapter<MultiItemEntity> implements RadioGroup.OnCheckedChangeListener, View.OnClickListener, TextWatcher {
    /**
     * Item type ids passed to addItemType. Content gets no layout in this class, so every subclass
     * must register one.
     */
    public static final int Content = 0;
    public static final int Leave = 1;
    public static final int Btn = 2;
    public static final int Frame = 3;
    public static final int participate = 4;
    public static final int qt = 5;
    public static final int SignRbac = 6;
    public static final int PcHz = 7;
    public static final int SENDFILE = 8;

    /**
     * Null until setAdapterBack is called. Every callback checks it, so events that arrive before
     * then are dropped.
     */
    private AdapterBack adapterBack;

    /**
     * Back(flag) receives a radio choice as "1" or "2", OnClick is the submit action, Mark
     * receives the full note text and PDFClick comes from the Btn row.
     */
    public interface AdapterBack {
        void Back(String flag);

        void Back(String flag, String baomi, String neirong);

        void OnClick();

        void Mark(String text);

        void PDFClick();
    }

    public void setAdapterBack(AdapterBack adapterBack) {
        this.adapterBack = adapterBack;
    }

    /**
     * Subclass constructors run after this one and add their Content layout to these
     * registrations. SignRbac and PcHz get layouts, but convert has no branch for them.
     */
    public ContentBaseAdapter() {
        addItemType(Btn, R.layout.item_office_content_btn);
        addItemType(Frame, R.layout.item_office_content_frame);
        addItemType(participate, R.layout.item_office_content_participate);
        addItemType(Leave, R.layout.item_office_content_yes_no_leave);
        addItemType(qt, R.layout.item_office_content_participate_qt);
        addItemType(SignRbac, R.layout.item_office_content_sign_rbac);
        addItemType(PcHz, R.layout.item_office_content_pc_hz);
        addItemType(SENDFILE, R.layout.item_office_content_radio_send);
    }


    /**
     * Minute-precision pattern that the subclasses use to format time values.
     */
    public SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, MultiItemEntity item) {
        ContentBean contentBean;
        RadioGroup radioGroup;
        EditText edt;
        if (item.getItemType() == Frame) {
            contentBean = (ContentBean) item;
            binding.setVariable(BR.data, contentBean);
            ImageView imageView = (ImageView) holder.getView(R.id.img);
            TextView message = (TextView) holder.getView(R.id.message);
            // A null image, the literal text "null" or an empty string all hide the image and show
            // the message text instead.
            if (contentBean.img == null || "null".equals(contentBean.img) || "".equals(contentBean.img)) {
                imageView.setVisibility(View.GONE);
                message.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                message.setVisibility(View.GONE);
                ImageLoader.showImage(imageView, Utils.getImageUrl(contentBean.img));
            }
        } else if (item.getItemType() == participate) {
            binding.setVariable(BR.data, (ContentBean) item);
            holder.getView(R.id.btn_sure).setOnClickListener(this);
            radioGroup = (RadioGroup) holder.getView(R.id.radio);
            edt = (EditText) holder.getView(R.id.edt);
            // Every keystroke in this row reaches AdapterBack.Mark through afterTextChanged.
            edt.addTextChangedListener(this);
            // The holder is stored as the group's tag so that onCheckedChanged can find the row's
            // views and position from the group alone.
            radioGroup.setTag(holder);
            radioGroup.setOnCheckedChangeListener(this);
        } else if (item.getItemType() == Btn) {
            holder.getView(R.id.btn_sure1).setOnClickListener(this);
        } else if (item.getItemType() == qt) {
            holder.getView(R.id.btn_sure_qt).setOnClickListener(this);
            edt = (EditText) holder.getView(R.id.edt);
            edt.addTextChangedListener(this);
        } else if (item.getItemType() == SENDFILE) {
            binding.setVariable(BR.data, (ContentBean) item);
            holder.getView(R.id.btn_sure).setOnClickListener(this);
            radioGroup = (RadioGroup) holder.getView(R.id.radio);
            RadioGroup radioGroup2 = (RadioGroup) holder.getView(R.id.radio2);
            RadioGroup radioGroup3 = (RadioGroup) holder.getView(R.id.radio3);
            edt = (EditText) holder.getView(R.id.edt);
            edt.addTextChangedListener(this);
            radioGroup.setTag(holder);
            radioGroup.setOnCheckedChangeListener(this);
            // This group records neirong in the adapter, where FmContent reads it on submit. Child 0
            // maps to "1" and child 2 to "2", so the indexes assume a separator view at 1.
            radioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    for (int n = 0; n < radioGroup.getChildCount(); n++) {
                        View view = radioGroup.getChildAt(n);
                        if (view instanceof RadioButton && ((RadioButton) view).isChecked()) {
                            if (adapterBack != null && n == 0) {
                                neirong = "1";
                            } else if (adapterBack != null && n == 2) {
                                neirong = "2";
                            }
                            break;
                        }
                    }
                }
            });
            // Uses the same index mapping as the group above, but records baomi instead.
            radioGroup3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    for (int n = 0; n < radioGroup.getChildCount(); n++) {
                        View view = radioGroup.getChildAt(n);
                        if (view instanceof RadioButton && ((RadioButton) view).isChecked()) {
                            if (adapterBack != null && n == 0) {
                                baomi = "1";
                            } else if (adapterBack != null && n == 2) {
                                baomi = "2";
                            }
                            break;
                        }
                    }
                }
            });
        } else if (item.getItemType() == Leave) {
            binding.setVariable(BR.data, item);
            holder.getView(R.id.btn_sure).setOnClickListener(this);
            RadioGroup radioGroup1 = (RadioGroup) holder.getView(R.id.radio);
            radioGroup1.setTag(holder);
            radioGroup1.setOnCheckedChangeListener(this);
        }
    }

    /**
     * Both stay null until a choice is made in a send-file row, then hold "1" or "2". They are
     * shared by all rows of this adapter.
     */
    public String baomi, neirong;

    /**
     * Acts only on groups with id radio. It scans the children for the first checked RadioButton:
     * index 0 reports "1", index 2 reports "2", and any other index reports nothing.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        if (radioGroup.getId() == R.id.radio) {
            final RecycleBindingHolder holder = (RecycleBindingHolder) radioGroup.getTag();
            final EditText editText = (EditText) holder.getView(R.id.edt);
            final ContentBean contentBean = (ContentBean) mData.get(holder.getLayoutPosition());
            for (int n = 0; n < radioGroup.getChildCount(); n++) {
                View view = radioGroup.getChildAt(n);
                if (view instanceof RadioButton && ((RadioButton) view).isChecked()) {
                    // For children laid out as button, separator, button, checking the second
                    // button stops the scan at n = 2 and sends "2".
                    if (adapterBack != null && n == 0) {
                        adapterBack.Back("1");
                    } else if (adapterBack != null && n == 2) {
                        adapterBack.Back("2");
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_sure) {
            if (adapterBack != null) {
                adapterBack.OnClick();
            }

        } else if (view.getId() == R.id.btn_sure1) {
            if (adapterBack != null) {
                adapterBack.PDFClick();
            }

        } else if (view.getId() == R.id.btn_sure_qt) {
            if (adapterBack != null) {
                // Sending "1" before OnClick means a submit from the qt row always carries choice
                // "1".
                adapterBack.Back("1");
                adapterBack.OnClick();
            }

        }

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Sends the whole current text, not just the change, so a cleared field sends an empty
        // string.
        if (adapterBack != null) {
            adapterBack.Mark(editable.toString());
        }
    }

}
