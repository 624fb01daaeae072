/*
 * Carries the context for one comment action: the post and comment ids, two list positions,
 * whether it is public or a reply, and the user being replied to.
 */
package com.yq008.partyschool.base.databean.partycircle;

public class CommentConfig {

    public enum Type {
        PUBLIC("1"), REPLY("2");
        public String value;

        Type(String value) {
            this.value = value;
        }
    }

    public String partyCircleId;//本条的id

    public String commentId;

    public int circlePosition;

    public int commentPosition;

    public Type commentType;

    public PartyCircleUser replyUser;
}
