/*
 * Models one party circle post for a multi-type list: author, text, time, optional link or video
 * fields, likes, comments and photos, with the display type fixed at construction. Helpers check
 * whether likes or comments exist, find or remove a user's like by scanning favorters, and append
 * a like.
 */
package com.yq008.partyschool.base.databean.partycircle;

import android.text.TextUtils;

import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.basepro.util.log.Log;

import java.util.List;

/**
 * 党员圈的bean
 */
public class PartyCircleItem implements MultiItemEntity {

    /**
     * Display type codes passed to the constructor and returned unchanged by getItemType.
     */
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_IMG = 2;
    public static final int TYPE_URL = 3;

    public String id;

    /**
     * 用户
     */
    public PartyCircleUser user;
    /**
     * 帖子的内容
     */
    public String content;

    /**
     * 发贴的时间
     */
    public String time;


    /**********links ***********/
    /**
     * 链接类型这里会有值，用于点击跳转时的区分 ，如连接文章
     */
    public String type;
    public String linkImg;//显示的连接图片
    public String linkTitle;//显示的连接的标题
    public String linkUrl;//连接

    /**********media ***********/

    public String videoUrl;

    public String videoImgUrl;
    /**
     * 点赞的人
     */
    public List<FavorItem> favorters;

    /**
     * 评论
     */
    public List<CommentItem> comments;

    /**
     * 图片
     */
    public List<PhotoInfo> photos;


    int itemType ;

    public boolean isExpand;

    public PartyCircleItem(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Null-safe: false when favorters is null or empty.
     */
    public boolean hasFavor() {
        return favorters != null && favorters.size() > 0;

    }

    public boolean hasComment() {
        return comments != null && comments.size() > 0;
    }

    /**
     * 查询此用户是否点过赞
     *
     * @param userId 用户id
     * @return 点过赞时为该用户id，否则为空串
     */
    public String getUserFavorId(String userId) {
        // Stays empty when userId is empty, there are no likes, or no like has a matching user id;
        // every FavorItem must carry a non-null user.
        String favortid="";
        if (!TextUtils.isEmpty(userId) && hasFavor()) {
            for (FavorItem item : favorters) {
                if (userId.equals(item.user.id)) {
                        favortid= item.user.id;
                    break;
                }
            }
        }

        return favortid;
    }

    /**
     * 删除用户点赞
     *
     * @param name
     * @param userId
     */
    public void deleteUserFavor(String name, String userId) {
        // name and userId must be non-null since equals is called on them; only the first like
        // matching both fields is removed.
        if (hasFavor()) {
            for (FavorItem item : favorters) {
                if (name.equals(item.user.name)&&userId.equals(item.user.id)) {
                    favorters.remove(item);
                    // Leaving the loop right after remove keeps the for-each iterator from
                    // advancing over a changed list, which would throw
                    // ConcurrentModificationException.
                    break;
                }
                Log.i("xxxxx="+item.user.id);
            }
        }
    }

    /**
     * 添加用户点赞记录
     *
     * @param item
     */
    public void addUserFavor(FavorItem item) {
        // Unlike hasFavor this does not check for null, so favorters must already hold a list.
        favorters.add(item);
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
