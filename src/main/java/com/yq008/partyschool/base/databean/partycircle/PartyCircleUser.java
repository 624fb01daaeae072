/*
 * Holds one party-circle user's id, name, picture address and school name as public fields that
 * callers read and write directly.
 */
package com.yq008.partyschool.base.databean.partycircle;

/**
 * A user of the party circle: the writer of a post, comment or like, or the user replied to.
 */
public class PartyCircleUser {
    public String id;
    public String name;
    public String headUrl;
    public String schoolName;

    /**
     * Leaves headUrl and schoolName null, for a user given only by id and name.
     */
    public PartyCircleUser(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public PartyCircleUser(String id, String name, String headUrl, String schoolName) {
        this.id = id;
        this.name = name;
        this.headUrl = headUrl;
        this.schoolName = schoolName;
    }
}
