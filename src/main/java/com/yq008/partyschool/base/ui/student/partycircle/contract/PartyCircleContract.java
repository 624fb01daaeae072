/*
 * Callbacks through which the party circle adapter reports praise toggles and asks for the reply
 * input for a post or comment.
 */
package com.yq008.partyschool.base.ui.student.partycircle.contract;

import com.yq008.partyschool.base.databean.partycircle.CommentConfig;
import com.yq008.partyschool.base.databean.partycircle.PartyCircleItem;

public interface PartyCircleContract {

    void updatePraise(boolean praise, PartyCircleItem circleItem);
    void showReplyView(int circlePosition, CommentConfig commentConfig);
}
