/*
 * Binds party-circle posts into a RecyclerView, choosing one of three row layouts (text, image or
 * link) from each item's type. Every row gets the author's round avatar, name, optional school,
 * time and expandable text, plus a delete button shown only on the current user's own posts.
 * Praise and comment lists appear only when they have data. Taps on comments, the praise box and
 * the comment button open a CommentDialog or go to the PartyCircleContract, which handles praise
 * updates and the reply input.
 */
package com.yq008.partyschool.base.ui.student.partycircle.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerMultiItemAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.image.glide.CropCircleTransformation;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.databean.partycircle.CommentConfig;
import com.yq008.partyschool.base.databean.partycircle.CommentItem;
import com.yq008.partyschool.base.databean.partycircle.FavorItem;
import com.yq008.partyschool.base.databean.partycircle.PartyCircleItem;
import com.yq008.partyschool.base.databean.partycircle.PhotoInfo;
import com.yq008.partyschool.base.db.bean.User;
import com.yq008.partyschool.base.ui.ImagePagerActivity;
import com.yq008.partyschool.base.ui.common.ui.web.WebAct;
import com.yq008.partyschool.base.ui.student.partycircle.contract.PartyCircleContract;
import com.yq008.partyschool.base.ui.student.partycircle.dialog.CommentDialog;
import com.yq008.partyschool.base.utils.UrlUtils;
import com.yq008.partyschool.base.utils.Utils;
import com.yq008.partyschool.base.view.CommentListView;
import com.yq008.partyschool.base.view.ExpandTextView;
import com.yq008.partyschool.base.view.MultiImageView;
import com.yq008.partyschool.base.view.PraiseListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Multi-item adapter: the value from item.getItemType() picks the layout registered in the
 * constructor, and the switch at the end of convert fills that layout's own views.
 */
public class PartyCircleAdapter extends RecyclerMultiItemAdapter<PartyCircleItem> {


    /**
     * Receives praise toggles and requests to open the reply input.
     */
    private PartyCircleContract contract;

    public AbListFragment act;
    final public static int TYPE_TEXT = 1;
    final public static int TYPE_IMAGE = 2;
    final public static int TYPE_URL = 3;
    /**
     * Taken from the fragment once at construction; its partyCircleId is compared with author ids
     * to decide what the current user owns.
     */
    private User user;


    /**
     * Passes no list to the base adapter and registers the three layouts, so every item's
     * getItemType must return TYPE_TEXT, TYPE_IMAGE or TYPE_URL.
     */
    public PartyCircleAdapter(AbListFragment act, PartyCircleContract contract) {
        super(null);
        this.act = act;
        this.user = this.act.user;
        this.contract = contract;

        addItemType(TYPE_TEXT, R.layout.item_party_circle_text);
        addItemType(TYPE_IMAGE, R.layout.item_party_circle_pic);
        addItemType(TYPE_URL, R.layout.item_party_circle_url);

    }

    @Override
    protected void convert(RecyclerViewHolder helper, final PartyCircleItem item) {
        // Read once at bind time and captured by the click listeners below, so a reply config uses
        // the row's position as it was when bound.
        final int position = helper.getLayoutPosition();
        String headImg = item.user.headUrl;
        final String content = item.content;
        final List<FavorItem> favortDatas = item.favorters;
        final List<CommentItem> commentsDatas = item.comments;
        final boolean hasFavor = item.hasFavor();
        final boolean hasComment = item.hasComment();


        // The avatar path goes through Utils.getHeadUrl, and Glide crops the image to a circle.
        Glide.with(act).load(Utils.getHeadUrl(headImg))
                .bitmapTransform(new CropCircleTransformation(act.getActivity()))
                .into((ImageView) helper.getView(R.id.iv_head));

        // set data
        helper.setText(R.id.tv_name, item.user.name);

        TextView tv_school = helper.getView(R.id.tv_school);
        // The school line is hidden when the name is null, empty or the literal text "null".
        if (item.user.schoolName != null && !item.user.schoolName.equals("null") && !item.user.schoolName.equals(""))
        {
            tv_school.setVisibility(View.VISIBLE);
            tv_school.setText(item.user.schoolName);
        }
        else
        {
            tv_school.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_time, item.time);


        final ExpandTextView tv_content = helper.getView(R.id.tv_content);
        // content must not be null, because equals is called on it; an empty string hides the
        // view.
        if (!content.equals("")) {
            // Expansion state is kept on the item, so a recycled row bound to the same item shows
            // it expanded or collapsed as before.
            tv_content.setExpand(item.isExpand);
            tv_content.setExpandStatusListener(new ExpandTextView.ExpandStatusListener() {
                @Override
                public void statusChange(boolean isExpand) {
                    item.isExpand = isExpand;
                }
            });
            tv_content.setText(UrlUtils.formatUrlString(content));
            tv_content.setVisibility(View.VISIBLE);

        } else {
            tv_content.setVisibility(View.GONE);
        }

        // Only the author sees the delete button; its click goes through the adapter's child-click
        // mechanism rather than a listener set here.
        if (user.partyCircleId.equals(item.user.id)) {
            helper.getView(R.id.btn_delete).setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.btn_delete);
        } else {
            helper.getView(R.id.btn_delete).setVisibility(View.GONE);
        }

        // 点赞列表 / 评论列表
        if (!hasFavor && !hasComment) {

            helper.getView(R.id.ll_comment).setVisibility(View.GONE);
        } else {
            PraiseListView lv_praise = helper.getView(R.id.lv_praise);
            if (hasFavor) {
                // 点赞列表
                lv_praise.setOnItemClickListener(new PraiseListView.OnItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        String name = favortDatas.get(position).user.name;
                        String userId = favortDatas.get(position).user.id;
                    }
                });
                lv_praise.setDatas(favortDatas);
                lv_praise.setVisibility(View.VISIBLE);
            } else {
                lv_praise.setVisibility(View.GONE);
            }


            final CommentListView lv_comment = helper.getView(R.id.lv_comment);
            if (hasComment) {
                // 评论列表
                lv_comment.setOnItemClickListener(new CommentListView.OnItemClickListener() {
                    @Override
                    public void onItemClick(int commentPosition) {
                        CommentItem commentItem = commentsDatas.get(commentPosition);

                        // Tapping one's own comment opens the comment dialog; anyone else's opens
                        // the reply view with a reply config.
                        if (user.partyCircleId.equals(commentItem.user.id)) {
                            CommentDialog dialog = new CommentDialog(PartyCircleAdapter.this, commentItem, item);
                            dialog.show();


                        } else {
                            // 回复评论
                            if (contract != null) {
                                CommentConfig config = new CommentConfig();
                                // The layout position less one is stored, e.g. the row at layout
                                // position 3 gives circlePosition 2; the first argument to
                                // showReplyView is always 0, so the position reaches the contract
                                // only through the config.
                                config.circlePosition = position-1;
                                config.commentPosition = commentPosition;
                                config.commentType = CommentConfig.Type.REPLY;
                                config.replyUser = commentItem.user;
                                config.commentId = commentItem.id;
                                config.partyCircleId = item.id;
                                contract.showReplyView(0, config);


                            }
                        }


                    }
                });


                // A long press opens the dialog for any comment, whoever wrote it.
                lv_comment.setOnItemLongClickListener(new CommentListView.OnItemLongClickListener() {
                    @Override
                    public void onItemLongClick(int commentPosition) {

                        CommentItem commentItem = commentsDatas.get(commentPosition);
                        CommentDialog dialog = new CommentDialog(PartyCircleAdapter.this, commentItem, item);
                        dialog.show();


                    }

                });

                lv_comment.setDatas(commentsDatas);
                lv_comment.setVisibility(View.VISIBLE);
            } else {
                lv_comment.setVisibility(View.GONE);
            }
            helper.getView(R.id.ll_comment).setVisibility(View.VISIBLE);
        }

        // 是否显示点赞 / 评论 分割线
        helper.getView(R.id.v_divider).setVisibility((hasFavor && hasComment) ? View.VISIBLE : View.GONE);



        // 点赞 / 评论功能按键
        final CheckBox cb_praise = helper.getView(R.id.cb_praise);
        // Views are recycled, so the box is reset first. It ends checked only if some favorer
        // matches both the current user's name and partyCircleId.
        cb_praise.setChecked(false);
        // item.favorters is read without a null check here, so it must be a list, possibly empty,
        // even when hasFavor is false.
        for (int n = 0; n < item.favorters.size(); n++) {
            if (user.name.equals(item.favorters.get(n).user.name) && user.partyCircleId.equals(item.favorters.get(n).user.id)) {
                cb_praise.setChecked(true);
                break;
            } else {
                cb_praise.setChecked(false);
            }
        }
        cb_praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox toggles before its click listener runs, so isChecked is already the
                // new state: true means the user has just praised.
                contract.updatePraise(cb_praise.isChecked(), item);
            }
        });

        helper.getView(R.id.tv_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A top-level comment on the post: a PUBLIC config with no comment position, reply
                // user or comment id.
                CommentConfig config = new CommentConfig();
                config.circlePosition = position-1;
                config.commentType = CommentConfig.Type.PUBLIC;
                config.partyCircleId = item.id;
                contract.showReplyView(0, config);

            }
        });


        switch (item.getItemType()) {
            case TYPE_TEXT:
                break;

            case TYPE_IMAGE:

                final List<PhotoInfo> photos = item.photos;
                MultiImageView miv_image = helper.getView(R.id.miv_image);
                // The image grid shows only for a non-empty photo list.
                if (photos != null && photos.size() > 0) {
                    miv_image.setVisibility(View.VISIBLE);
                    miv_image.setList(photos);
                    miv_image.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // The tapped cell's measured size goes to the pager; URLs are
                            // collected in the same order as photos, so position indexes the
                            // tapped image.
                            ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                            List<String> photoUrls = new ArrayList<>();
                            for (PhotoInfo photoInfo : photos) {
                                photoUrls.add(photoInfo.spi_imgurl);
                            }
                            ImagePagerActivity.startImagePagerActivity(act.getActivity(), photoUrls , position, imageSize);


                        }
                    });


                } else {
                    miv_image.setVisibility(View.GONE);
                }
                break;

            case TYPE_URL:
                // The link thumbnail path also goes through Utils.getHeadUrl.
                Glide.with(act).load(Utils.getHeadUrl(item.linkImg))
                        .into((ImageView) helper.getView(R.id.iv_urlPic));
                helper.setText(R.id.tv_urlContent,item.linkTitle);
                helper.getView(R.id.ll_urlContent).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_urlContent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only a linkUrl starting with "http", which also covers https, opens the
                        // web page; any other value shows an error toast. mContext must be an
                        // AppActivity for the cast.
                        if (item.linkUrl.startsWith("http"))
                            WebAct.actionStart((AppActivity)mContext,item.linkTitle,item.linkUrl);
                        else
                            MyToast.showError("链接地址不合法");
                    }
                });
                break;

        }

    }


}
