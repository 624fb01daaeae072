/*
 * Holds one comment on a party circle post: its id, the commenting user, the text and an optional
 * replied-to user, which neither constructor sets.
 */
package com.yq008.partyschool.base.databean.partycircle;

public class CommentItem {
    public String id;
    /**
     * 评论人
     */
    public PartyCircleUser user;

    /**
     * 评论内容
     */
    public String content;
    /**
     * 被回复的用户
     */
    public PartyCircleUser toReplyUser;

    public CommentItem(String id, PartyCircleUser user, String content) {
        this.id = id;
        this.user = user;
        this.content = content;
    }
    public CommentItem(PartyCircleUser user, String content) {
        this.user = user;
        this.content = content;
    }
}
