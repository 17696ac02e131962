/*
 * Maps match type codes, camp numbers, achievement types and weapon ids to ARGB colors, team names
 * and drawable resource ids for match screens. Every method is static and stateless; most turn the
 * int match type into a MatchEnum via typeOfValue, or the achievement int into an AchieveEnum,
 * then switch on it. In the color, camp image and name lookups only camps 1 and 2 have values, and
 * anything else yields 0 or an empty string, which callers must treat as nothing to show.
 * buildMatchAchieves also reads the notice settings for the type to choose which achievements to
 * list.
 */
package com.belnevio.sports;

import androidx.annotation.DrawableRes;

import com.yb.ballworld.baselib.data.AchieveEnum;
import com.yb.ballworld.baselib.data.MatchEnum;
import com.yb.ballworld.config.NoticeConfig;
import com.yb.ballworld.match.R;
import com.yb.ballworld.match.model.MatchAchieveData;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛事资源辅助类
 */
public class MatchResourceHelper {


    /**
     * 根据赛事类型和阵营获取颜色
     *
     * @param matchType 赛事类型
     * @param camp      阵营标识
     * @return 颜色值
     */
    public static int getTeamColor(int matchType, int camp) {
        // LOL, CS and KOG share one blue/red scheme, DOTA swaps camp 1 to green, and every other
        // type returns 0.
        MatchEnum matchEnum = MatchEnum.typeOfValue(matchType);
        switch (matchEnum) {
            case LOL:
            case CS:
            case KOG:
                if (camp == 1) {
                    // Colors are packed ARGB ints with 0xFF in the top byte, so each returned
                    // color is fully opaque; here red 0x49, green 0x80, blue 0xF1.
                    return 0xFF4980F1;
                } else if (camp == 2) {
                    return 0xFFF84442;
                }
                // Any camp other than 1 or 2 lands here; 0 as an ARGB int is fully transparent,
                // not a default team color.
                return 0;
            case DOTA:
                if (camp == 1) {
                    return 0xFF36B55E;
                } else if (camp == 2) {
                    return 0xFFF84442;
                }
                return 0;
            default:
                return 0;
        }
    }

    /**
     * 根据赛事类型和阵营获取文字颜色
     *
     * @param matchType 赛事类型
     * @param camp      阵营标识
     * @return 颜色值
     */
    public static int getTeamTextColor(int matchType, int camp) {
        // Same type grouping and camp rule as getTeamColor but with the text shades; camp 2 gets
        // the same red for all four supported types.
        MatchEnum matchEnum = MatchEnum.typeOfValue(matchType);
        switch (matchEnum) {
            case LOL:
            case CS:
            case KOG:
                if (camp == 1) {
                    return 0xFF387FD2;
                } else if (camp == 2) {
                    return 0xFFF64D4D;
                }
                return 0;
            case DOTA:
                if (camp == 1) {
                    return 0xFF36B556;
                } else if (camp == 2) {
                    return 0xFFF64D4D;
                }
                return 0;
            default:
                return 0;
        }
    }

    /**
     * 根据赛事类型、阵营和是否左侧获取阵营图片
     *
     * @param matchType 赛事类型
     * @param camp      阵营标识
     * @param isLeft    是否左侧
     * @return 图片资源 ID
     */
    public static int getCampImageRes(int matchType, int camp, boolean isLeft) {
        // Chooses art by type, side and camp: LOL, CS and KOG use blue/red images, DOTA green/red,
        // each with a left-facing and a right-facing version.
        MatchEnum matchEnum = MatchEnum.typeOfValue(matchType);
        switch (matchEnum) {
            case LOL:
            case CS:
            case KOG:
                // Side is checked before camp, so both the left and right branches must list camps
                // 1 and 2.
                if (isLeft) {
                    if (camp == 1) {
                        return R.drawable.img_camp_blue_left;
                    } else if (camp == 2) {
                        return R.drawable.img_camp_red_left;
                    }
                } else {
                    if (camp == 1) {
                        return R.drawable.img_camp_blue_right;
                    } else if (camp == 2) {
                        return R.drawable.img_camp_red_right;
                    }
                }
                // Reached for any camp but 1 or 2 on either side; 0 is the Android null resource
                // id, so callers should check it before setting an image.
                return 0;
            case DOTA:
                if (isLeft) {
                    if (camp == 1) {
                        return R.drawable.img_camp_green_left;
                    } else if (camp == 2) {
                        return R.drawable.img_camp_red_left;
                    }
                } else {
                    if (camp == 1) {
                        return R.drawable.img_camp_green_right;
                    } else if (camp == 2) {
                        return R.drawable.img_camp_red_right;
                    }
                }
                return 0;
            default:
                return 0;
        }
    }

    /**
     * 根据赛事类型和阵营获取背景颜色
     *
     * @param matchType 赛事类型
     * @param camp      阵营标识
     * @return 颜色值
     */
    public static int getTeamBgColor(int matchType, int camp) {
        // Lighter background shades that follow the same grouping and camp rule as getTeamColor,
        // returning 0 for unknown types or camps.
        MatchEnum matchEnum = MatchEnum.typeOfValue(matchType);
        switch (matchEnum) {
            case LOL:
            case CS:
            case KOG:
                if (camp == 1) {
                    return 0xFF6CABFF;
                } else if (camp == 2) {
                    return 0xFFFB8484;
                }
                return 0;
            case DOTA:
                if (camp == 1) {
                    return 0xFF7DE18A;
                } else if (camp == 2) {
                    return 0xFFFB8484;
                }
                return 0;
            default:
                return 0;
        }
    }


    /**
     * 获取队伍名称
     *
     * @param matchType 赛事类型
     * @param camp      阵营标识
     * @return 队伍名称
     */
    public static String getTeamName(int matchType, int camp) {
        // Unlike the color lookups, each type has its own camp labels, so the four cases are not
        // grouped; an unknown camp or type returns an empty string, never null.
        MatchEnum matchEnum = MatchEnum.typeOfValue(matchType);
        switch (matchEnum) {
            case DOTA:
                if (camp == 1) {
                    return "天辉";
                } else if (camp == 2) {
                    return "夜魇";
                }
                return "";
            case LOL:
                if (camp == 1) {
                    return "蓝色";
                } else if (camp == 2) {
                    return "红色";
                }
                return "";
            case CS:
                if (camp == 1) {
                    return "CT";
                } else if (camp == 2) {
                    return "T";
                }
                return "";
            case KOG:
                if (camp == 1) {
                    return "蓝方";
                } else if (camp == 2) {
                    return "红方";
                }
                return "";
            default:
                return "";
        }
    }

    /**
     * Only the four CS round achievements have icons here; camp 1 gets the base drawable and any
     * other camp, not just 2, gets the _2 variant, while all other achievement types return 0.
     */
    @DrawableRes
    public static int getRoundAchieveIcon(int achieveType, int camp) {
        AchieveEnum achieveEnum = AchieveEnum.typeOfValue(achieveType);
        switch (achieveEnum) {
            case FIRST_ROUND_WIN:
                return camp == 1 ? R.drawable.csgo_icon_type_7 : R.drawable.csgo_icon_type_7_2;
            case SIXTEEN_ROUND_WIN:
                return camp == 1 ? R.drawable.csgo_icon_type_8 : R.drawable.csgo_icon_type_8_2;
            case FIRST_FIVE_ROUND:
                return camp == 1 ? R.drawable.csgo_icon_type_9 : R.drawable.csgo_icon_type_9_2;
            case FIRST_TEN_ROUND:
                return camp == 1 ? R.drawable.csgo_icon_type_10 : R.drawable.csgo_icon_type_10_2;
            default:
                return 0;
        }
    }

    /**
     * 获取武器图标资源 ID
     *
     * @param weaponId 武器 ID
     * @param camp     阵营标识
     * @return 图标资源 ID
     */
    public static int getWeaponIconRes(int weaponId, int camp) {
        // Weapon ids are sparse (1, 2, 3, 6, 7, 10, 15, 16, 40, 41, 51, 61, 62), so each supported
        // id is listed; camp 1 takes the _b drawable, any other camp the _r one, and unknown ids
        // return 0.
        switch (weaponId) {
            case 1: // AK-47
                return camp == 1 ? R.drawable.csgo_weapon_1_ak_47_b : R.drawable.csgo_weapon_1_ak_47_r;
            case 2: // AUG
                return camp == 1 ? R.drawable.csgo_weapon_2_aug_b : R.drawable.csgo_weapon_2_aug_r;
            case 3: // AWP
                return camp == 1 ? R.drawable.csgo_weapon_3_awp_b : R.drawable.csgo_weapon_3_awp_r;
            case 6: // CZ75-A
                return camp == 1 ? R.drawable.csgo_weapon_6_cz_75_a_b : R.drawable.csgo_weapon_6_cz_75_a_r;
            case 7: // Desert Eagle
                return camp == 1 ? R.drawable.csgo_weapon_7_deagle_b : R.drawable.csgo_weapon_7_deagle_r;
            case 10: // FAMAS
                return camp == 1 ? R.drawable.csgo_weapon_10_famas_b : R.drawable.csgo_weapon_10_famas_r;
            case 15: // Glock
                return camp == 1 ? R.drawable.csgo_weapon_15_glock_b : R.drawable.csgo_weapon_15_glock_r;
            case 16: // Bomb
                return camp == 1 ? R.drawable.csgo_weapon_16_bomb_b : R.drawable.csgo_weapon_16_bomb_r;
            case 40: // M4A1
                return camp == 1 ? R.drawable.csgo_weapon_40_m_4_a_1_b : R.drawable.csgo_weapon_40_m_4_a_1_r;
            case 41: // M4A1-S
                return camp == 1 ? R.drawable.csgo_weapon_41_m_4_a_1_s_b : R.drawable.csgo_weapon_41_m_4_a_1_s_r;
            case 51: // P250
                return camp == 1 ? R.drawable.csgo_weapon_51_p_250_b : R.drawable.csgo_weapon_51_p_250_r;
            case 61: // UMP-45
                return camp == 1 ? R.drawable.csgo_weapon_61_ump_45_b : R.drawable.csgo_weapon_61_ump_45_r;
            case 62: // USP-S
                return camp == 1 ? R.drawable.csgo_weapon_62_usp_s_b : R.drawable.csgo_weapon_62_usp_s_r;
            default:
                return 0;
        }
    }

    /**
     * 获取武器附加图标列表
     *
     * @param matchType 为 1 时使用 csgo 图标
     * @param wpXdg     为 1 时添加头部图标
     * @param wpBag     为 1 时添加背包图标
     * @param wpZhongj  为 1 时添加工具图标
     * @return 图标资源 ID 列表
     */
    public static java.util.List<Integer> getWeaponExtraIcons(int matchType, int wpXdg, int wpBag, int wpZhongj) {
        // Each flag equal to 1 adds exactly one entry, always in the order head, package, tools;
        // other flag values add nothing, so all flags off gives an empty list.
        java.util.List<Integer> icons = new java.util.ArrayList<>();
        if (wpXdg == 1) {
            // Compares matchType to the literal 1, not to a MatchEnum code; any other value
            // selects the yuuyo drawables.
            icons.add(matchType == 1 ? R.drawable.csgo_weapon_head : R.drawable.yuuyo_6);
        }
        if (wpBag == 1) {
            icons.add(matchType == 1 ? R.drawable.csgo_weapon_package : R.drawable.yuuyo_7);
        }
        if (wpZhongj == 1) {
            // With matchType other than 1 this adds 0 instead of skipping, so the list length
            // still equals the number of flags set; e.g. matchType 2 with flags 1, 0, 1 gives
            // yuuyo_6 followed by 0.
            icons.add(matchType == 1 ? R.drawable.csgo_weapon_tools : 0);
        }
        return icons;
    }

    /**
     * 获取成就高亮图标资源 ID
     *
     * @param matchType   赛事类型
     * @param achieveType 成就类型
     * @return 图标资源 ID
     */
    @DrawableRes
    public static int getAchieveHeroIcon(int matchType, int achieveType) {
        // Returns the _h icon for an achievement; only tower, five-kill and ten-kill vary by type,
        // and the rest have one drawable each or 0 when unlisted.
        AchieveEnum achieveEnum = AchieveEnum.typeOfValue(achieveType);
        switch (achieveEnum) {
            case FIRST_BLOOD:
                return R.drawable.kog_8;
            case FIRST_TOWER:
                // Only an exact DOTA code takes the first branch, so LOL, KOG, CS and unknown
                // types all get the LOL art.
                if (matchType == MatchEnum.DOTA.code) {
                    return R.drawable.icon_game_yita_h;
                } else {
                    return R.drawable.icon_game_lol_yita_h;
                }
            case FIVE_KILL:
                if (matchType == MatchEnum.DOTA.code) {
                    return R.drawable.icon_game_wusha_h;
                } else {
                    return R.drawable.icon_game_lol_wusha_2_h;
                }
            case TEN_KILL:
                if (matchType == MatchEnum.DOTA.code) {
                    return R.drawable.icon_game_shisha_h;
                } else {
                    return R.drawable.icon_game_lol_wshiha_2_h;
                }
            case FIRST_NASHOR:
                return R.drawable.icon_game_xiaolong_h;
            case FIRST_SMALL_DRAGON:
                return R.drawable.icon_game_dalong_h;
            case FIRST_TYRANT:
                return R.drawable.icon_game_ko_bj_h;
            case FIRST_DOMINATE:
                return R.drawable.icon_game_ko_zhuzai_h;
            case FIRST_ROUND_WIN:
                return R.drawable.icon_game_cs_1_h;
            case SIXTEEN_ROUND_WIN:
                return R.drawable.icon_game_cs_16_h;
            case FIRST_FIVE_ROUND:
                return R.drawable.icon_game_csgo_wu_h;
            case FIRST_TEN_ROUND:
                return R.drawable.icon_game_csgo_shi_h;
            default:
                return 0;
        }
    }

    /**
     * 获取成就赛事图标 ID
     *
     * @param matchType   赛事类型
     * @param achieveType 成就类型
     * @return 图标资源 ID
     */
    @DrawableRes
    public static int getAchieveMatchIcon(int matchType, int achieveType) {
        // Returns the match_a_ art, using the same DOTA-versus-other split as getAchieveHeroIcon
        // for tower and kill achievements and 0 for unlisted types.
        AchieveEnum achieveEnum = AchieveEnum.typeOfValue(achieveType);
        switch (achieveEnum) {
            case FIRST_BLOOD:
                return R.drawable.icon_game_yixue_h;
            case FIRST_TOWER:
                if (matchType == MatchEnum.DOTA.code) {
                    return R.drawable.match_a_dota_tower;
                } else {
                    return R.drawable.match_a_lol_tower;
                }
            case FIVE_KILL:
                if (matchType == MatchEnum.DOTA.code) {
                    return R.drawable.match_a_dota_penta_kill;
                } else {
                    return R.drawable.match_a_lol_penta_kill;
                }
            case TEN_KILL:
                if (matchType == MatchEnum.DOTA.code) {
                    return R.drawable.match_a_dota_ten_kill;
                } else {
                    return R.drawable.match_a_lol_ten_kill;
                }
            case FIRST_NASHOR:
                return R.drawable.match_a_lol_big_dragon;
            case FIRST_SMALL_DRAGON:
                return R.drawable.match_a_lol_small_dragon;
            case FIRST_TYRANT:
                return R.drawable.match_a_kog_small_dragon;
            case FIRST_DOMINATE:
                return R.drawable.match_a_kog_big_dragon;
            case FIRST_ROUND_WIN:
                return R.drawable.match_a_csgo_1;
            case SIXTEEN_ROUND_WIN:
                return R.drawable.match_a_csgo_16;
            case FIRST_FIVE_ROUND:
                return R.drawable.match_a_csgo_5;
            case FIRST_TEN_ROUND:
                return R.drawable.match_a_csgo_10;
            default:
                return 0;
        }
    }

    /**
     * 根据赛事类型和成就类型获取成就图标
     *
     * @param matchType   赛事类型
     * @param achieveType 成就类型
     * @param isSelected  是否选中状态
     * @return 图标资源 ID
     */
    public static int getAchieveIconByState(int matchType, int achieveType, boolean isSelected) {
        // The unselected drawable matches what getAchieveMatchIcon returns in every case except
        // first blood, which has its own unselected icon; selected art is chosen per game.
        AchieveEnum achieveEnum = AchieveEnum.typeOfValue(achieveType);
        switch (achieveEnum) {
            case FIRST_BLOOD:
                return isSelected ? R.drawable.match_a_first_blood : R.drawable.match_icon_ss_1_xue_01;
            case FIRST_TOWER:
                if (matchType == MatchEnum.DOTA.code) {
                    return isSelected ? R.drawable.dota_2_4 : R.drawable.match_a_dota_tower;
                } else {
                    return isSelected ? R.drawable.lol_4 : R.drawable.match_a_lol_tower;
                }
            case FIVE_KILL:
                if (matchType == MatchEnum.DOTA.code) {
                    return isSelected ? R.drawable.dota_2_6 : R.drawable.match_a_dota_penta_kill;
                } else {
                    return isSelected ? R.drawable.lol_5 : R.drawable.match_a_lol_penta_kill;
                }
            case TEN_KILL:
                if (matchType == MatchEnum.DOTA.code) {
                    return isSelected ? R.drawable.dota_2_5 : R.drawable.match_a_dota_ten_kill;
                } else {
                    return isSelected ? R.drawable.lol_6 : R.drawable.match_a_lol_ten_kill;
                }
            case FIRST_NASHOR:
                return isSelected ? R.drawable.lol_8 : R.drawable.match_a_lol_big_dragon;
            case FIRST_SMALL_DRAGON:
                return isSelected ? R.drawable.lol_7 : R.drawable.match_a_lol_small_dragon;
            case FIRST_TYRANT:
                return isSelected ? R.drawable.kog_6 : R.drawable.match_a_kog_small_dragon;
            case FIRST_DOMINATE:
                return isSelected ? R.drawable.kog_7 : R.drawable.match_a_kog_big_dragon;
            case FIRST_ROUND_WIN:
                return isSelected ? R.drawable.icon_ss_1_sha_02 : R.drawable.match_a_csgo_1;
            case SIXTEEN_ROUND_WIN:
                return isSelected ? R.drawable.icon_ss_16_sha_02 : R.drawable.match_a_csgo_16;
            case FIRST_FIVE_ROUND:
                return isSelected ? R.drawable.icon_ss_shou_502 : R.drawable.match_a_csgo_5;
            case FIRST_TEN_ROUND:
                return isSelected ? R.drawable.icon_ss_shou_1002 : R.drawable.match_a_csgo_10;
            default:
                return 0;
        }
    }

    /**
     * 根据赛事类型构建成就图标列表
     *
     * @param matchType  赛事类型
     * @param achieveIds 已达成的成就 ID 列表
     * @return 成就图标列表
     */
    public static List<MatchAchieveData> buildMatchAchieves(int matchType, List<Integer> achieveIds) {
        // Each enabled notice option adds one entry in a fixed order, with the _h icon when
        // achieveIds contains that achievement's code and the _n icon otherwise; e.g. LOL with all
        // six options on and achieveIds holding only FIRST_BLOOD.code gives six entries, the first
        // yixue_h and the rest _n.
        List<MatchAchieveData> achieveList = new ArrayList<>();
        // These settings decide which achievements appear at all, separately from whether they
        // were achieved.
        NoticeConfig noticeConfig = MatchNoticeSettings.getNoticeConfigForType(matchType, false);
        // KOG reuses the LOL blood, tower and kill art, but its two objective options map to
        // FIRST_TYRANT and FIRST_DOMINATE rather than the LOL dragon codes.
        if (MatchEnum.KOG.code == matchType) {
            if (noticeConfig.isFirstBloodEnabled()) {
                achieveList.add(new MatchAchieveData(AchieveEnum.FIRST_BLOOD.code, achieveIds.contains(AchieveEnum.FIRST_BLOOD.code)?R.drawable.icon_game_yixue_h:R.drawable.icon_game_yixue_n));
            }
            if (noticeConfig.isFirstTowerEnabled()) {
                achieveList.add(new MatchAchieveData(AchieveEnum.FIRST_TOWER.code, achieveIds.contains(AchieveEnum.FIRST_TOWER.code)?R.drawable.icon_game_lol_yita_h:R.drawable.icon_game_lol_yita_n));
            }
            if (noticeConfig.isFiveKillEnabled()) {
                achieveList.add(new MatchAchieveData(AchieveEnum.FIVE_KILL.code, achieveIds.contains(AchieveEnum.FIVE_KILL.code)?R.drawable.icon_game_lol_wusha_2_h:R.drawable.icon_game_lol_wusha_2_n));
            }
            if (noticeConfig.isTenKillEnabled()) {
                achieveList.add(new MatchAchieveData(AchieveEnum.TEN_KILL.code, achieveIds.contains(AchieveEnum.TEN_KILL.code)?R.drawable.icon_game_lol_wshiha_2_h:R.drawable.icon_game_lol_wshiha_2_n));
            }
            // One shared option covers Nashor in LOL and Tyrant in KOG, so the same setting yields
            // a different achievement code per type.
            if (noticeConfig.isFirstNashorOrTyrantEnabled()) {
                achieveList.add(new MatchAchieveData(AchieveEnum.FIRST_TYRANT.code, achieveIds.contains(AchieveEnum.FIRST_TYRANT.code)?R.drawable.icon_game_ko_bj_h:R.drawable.icon_game_ko_bj_n));
            }
            if (noticeConfig.isFirstDragonOrDominateEnabled()) {
                achieveList.add(new MatchAchieveData(AchieveEnum.FIRST_DOMINATE.code, achieveIds.contains(AchieveEnum.FIRST_DOMINATE.code)?R.drawable.icon_game_ko_zhuzai_h:R.drawable.icon_game_ko_zhuzai_n));
            }
        } else if (MatchEnum.LOL.code == matchType) {
            if (noticeConfig.isFirstBloodEnabled()) {
                achieveList.add(new MatchAchieveData(AchieveEnum.FIRST_BLOOD.code, achieveIds.contains(AchieveEnum.FIRST_BLOOD.code)?R.drawable.icon_game_yixue_h:R.drawable.icon_game_yixue_n));
            }
            if (noticeConfig.isFirstTowerEnabled()) {
                achieveList.add(new MatchAchieveData(AchieveEnum.FIRST_TOWER.code, achieveIds.contains(AchieveEnum.FIRST_TOWER.code)?R.drawable.icon_game_lol_yita_h:R.drawable.icon_game_lol_yita_n));
            }
            if (noticeConfig.isFiveKillEnabled()) {
                achieveList.add(new MatchAchieveData(AchieveEnum.FIVE_KILL.code, achieveIds.contains(AchieveEnum.FIVE_KILL.code)?R.drawable.icon_game_lol_wusha_2_h:R.drawable.icon_game_lol_wusha_2_n));
            }
            if (noticeConfig.isTenKillEnabled()) {
                achieveList.add(new MatchAchieveData(AchieveEnum.TEN_KILL.code, achieveIds.contains(AchieveEnum.TEN_KILL.code)?R.drawable.icon_game_lol_wshiha_2_h:R.drawable.icon_game_lol_wshiha_2_n));
            }
            if (noticeConfig.isFirstNashorOrTyrantEnabled()) {
                achieveList.add(new MatchAchieveData(AchieveEnum.FIRST_NASHOR.code, achieveIds.contains(AchieveEnum.FIRST_NASHOR.code)?R.drawable.icon_game_dalong_h:R.drawable.icon_game_dalong_n));
            }
            if (noticeConfig.isFirstDragonOrDominateEnabled()) {
                achieveList.add(new MatchAchieveData(AchieveEnum.FIRST_SMALL_DRAGON.code, achieveIds.contains(AchieveEnum.FIRST_SMALL_DRAGON.code)?R.drawable.icon_game_xiaolong_h:R.drawable.icon_game_xiaolong_n));
            }
        } else if (MatchEnum.DOTA.code == matchType) {
            if (noticeConfig.isFirstBloodEnabled()) {
                achieveList.add(new MatchAchieveData(AchieveEnum.FIRST_BLOOD.code, achieveIds.contains(AchieveEnum.FIRST_BLOOD.code)?R.drawable.icon_game_yixue_h:R.drawable.icon_game_yixue_n));
            }
            if (noticeConfig.isFirstTowerEnabled()) {
                achieveList.add(new MatchAchieveData(AchieveEnum.FIRST_TOWER.code, achieveIds.contains(AchieveEnum.FIRST_TOWER.code)?R.drawable.icon_game_yita_h:R.drawable.icon_game_yita_n));
            }
            if (noticeConfig.isFiveKillEnabled()) {
                achieveList.add(new MatchAchieveData(AchieveEnum.FIVE_KILL.code, achieveIds.contains(AchieveEnum.FIVE_KILL.code)?R.drawable.icon_game_wusha_h:R.drawable.icon_game_wusha_n));
            }
            if (noticeConfig.isTenKillEnabled()) {
                achieveList.add(new MatchAchieveData(AchieveEnum.TEN_KILL.code, achieveIds.contains(AchieveEnum.TEN_KILL.code)?R.drawable.icon_game_shisha_h:R.drawable.icon_game_shisha_n));
            }
        } else if (MatchEnum.CS.code == matchType) {
            if (noticeConfig.isFirstRoundWinEnabled()) {
                achieveList.add(new MatchAchieveData(AchieveEnum.FIRST_ROUND_WIN.code, achieveIds.contains(AchieveEnum.FIRST_ROUND_WIN.code)?R.drawable.icon_game_cs_1_h:R.drawable.icon_game_cs_1_n));
            }
            if (noticeConfig.isSixteenRoundWinEnabled()) {
                achieveList.add(new MatchAchieveData(AchieveEnum.SIXTEEN_ROUND_WIN.code, achieveIds.contains(AchieveEnum.SIXTEEN_ROUND_WIN.code)?R.drawable.icon_game_cs_16_h:R.drawable.icon_game_cs_16_n));
            }
            if (noticeConfig.isFirstFiveRoundEnabled()) {
                achieveList.add(new MatchAchieveData(AchieveEnum.FIRST_FIVE_ROUND.code, achieveIds.contains(AchieveEnum.FIRST_FIVE_ROUND.code)?R.drawable.icon_game_csgo_wu_h:R.drawable.icon_game_csgo_wu_n));
            }
            if (noticeConfig.isFirstTenRoundEnabled()) {
                achieveList.add(new MatchAchieveData(AchieveEnum.FIRST_TEN_ROUND.code, achieveIds.contains(AchieveEnum.FIRST_TEN_ROUND.code)? R.drawable.icon_game_csgo_shi_h:R.drawable.icon_game_csgo_shi_n));
            }
        }
        // A type outside KOG, LOL, DOTA and CS gets an empty list, not null.
        return achieveList;
    }

    /**
     * Matches by each MatchEnum desc string rather than by numeric code, checking them in turn;
     * input that matches none returns the DOTA2 floating icon.
     */
    public static int getFloatingIconByDesc(String matchType) {
        if (MatchEnum.KOG.desc.equals(matchType)) {
            return R.drawable.icon_match_floating_kog;
        }
        if (MatchEnum.DOTA.desc.equals(matchType)) {
            return R.drawable.icon_match_floating_dota2;
        }
        if (MatchEnum.CS.desc.equals(matchType)) {
            return R.drawable.icon_match_floating_csgo;
        }
        if (MatchEnum.LOL.desc.equals(matchType)) {
            return R.drawable.icon_match_floating_lol;
        }
        // The all-football and all-basketball categories share one drawable, as do the two hot
        // categories.
        if (MatchEnum.ALL_FOOTBALL.desc.equals(matchType)) {
            return R.drawable.floating_but_qb_1;
        }
        if (MatchEnum.HOT_FOOTBALL.desc.equals(matchType)) {
            return R.drawable.floating_but_hot_1;
        }
        if (MatchEnum.ALL_BASKETBALL.desc.equals(matchType)) {
            return R.drawable.floating_but_qb_1;
        }
        if (MatchEnum.HOT_BASKETBALL.desc.equals(matchType)) {
            return R.drawable.floating_but_hot_1;
        }
        return R.drawable.icon_match_floating_dota2;
    }
}
