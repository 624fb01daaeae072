/*
 * Carries the selected people, each a name and a head_portrait string, which the meeting selection
 * screen posts on the rx bus.
 */
package com.yq008.partyschool.base.ui.worker.work.model;

import java.util.ArrayList;

public class WorkMeetingSelectPeopleModel {

    public ArrayList<People> peoples;
    public static class People{
        public People(String name, String head_portrait) {
            this.name = name;

            this.head_portrait = head_portrait;
        }

        public String name;
        public String head_portrait;

    }

}
