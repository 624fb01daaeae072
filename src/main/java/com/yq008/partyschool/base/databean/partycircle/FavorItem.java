/*
 * Holds the user behind one like on a party circle post.
 */
package com.yq008.partyschool.base.databean.partycircle;

public class FavorItem {
  public PartyCircleUser user;

    public FavorItem(PartyCircleUser user) {
        this.user = user;
    }
}
