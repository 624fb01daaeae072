/*
 * Holds int ids for data-binding variable names, from 0 for _all up to 43 for worker. Every id is
 * used once and none is skipped, so no two names share a number. The values are identical, name
 * for name, to the BR class in com.yq008.partyschool, so either class can supply an id for the
 * same variable. Misspelled-looking names such as postion, chage_size and fragmnet are distinct
 * entries with their own ids.
 */
package com.yq008.partyschool.base;

public class BR {
  public static final int Act=1;

  public static final int ContactsSMSIndexAct=2;

  public static final int ContactsSMSSendAct=3;

  public static final int HomeMaterialTeacherCourseListAct=4;

  public static final int HomeMaterialTeacherFragment=5;

  public static final int HomeMaterialTeacherGainListAct=6;

  public static final int LoginIndexAct=7;

  public static final int MyExamStatisticsAct=8;

  public static final int PartyCirclePublishPicAct=9;

  public static final int PartyCirclePublishTextAct=10;

  public static final int TabMyFragment=11;

  public static final int TabPartyCircleFragment=12;

  public static final int TabStudyFragment=13;

  public static final int WorkApplicationRepairAct=14;

  /**
   * _all is 0, below every named id.
   */
  public static final int _all=0;

  public static final int act=15;

  public static final int adapter=16;

  public static final int all_check=17;

  public static final int all_string=18;

  public static final int buttonStatus=19;

  public static final int chage_size=20;

  public static final int checked=21;

  public static final int content=22;

  public static final int data=23;

  public static final int fm=24;

  public static final int frag=25;

  public static final int fragemnt=26;

  public static final int fragment=27;

  public static final int fragmnet=28;

  public static final int frgmt=29;

  public static final int isPreview=30;

  public static final int isShowTime=31;

  public static final int item=32;

  public static final int itemAdd=33;

  public static final int itemDeduct=34;

  public static final int learn=35;

  public static final int logistics=36;

  public static final int model=37;

  public static final int postion=38;

  public static final int searchText=39;

  public static final int teach=40;

  public static final int user=41;

  public static final int vm=42;

  public static final int worker=43;
}
