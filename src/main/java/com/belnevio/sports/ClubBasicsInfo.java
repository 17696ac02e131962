package com.belnevio.sports;

/** 球队资料：名称、队徽、城市、主场、主教练、成立年份、所在赛事与名次、球员数。 */
public class ClubBasicsInfo {
    private String teamId;
    private String name;
    private String enName;
    private String logo;
    private String city;
    private String venue;
    private String coach;
    private String founded;
    private String leagueName;
    private int rank;
    private int playerNum;

    public String getLeagueName() {
        return leagueName;
    }
}
