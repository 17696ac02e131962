/*
 * Maps a level to its badge drawable by array position.
 */
package com.belnevio.sports;

import com.yb.ballworld.score.R;

/**
 * 贵族等级（1-7）对应的徽章图标；其他等级没有徽章，返回 0。
 */
public class NobleIconMapper {

    private static final int[] ICONS = {
            R.drawable.ic_noble_level_1,
            R.drawable.ic_noble_level_2,
            R.drawable.ic_noble_level_3,
            R.drawable.ic_noble_level_4,
            R.drawable.ic_noble_level_5,
            R.drawable.ic_noble_level_6,
            R.drawable.ic_noble_level_7,
    };

    public static int getIconRes(int level) {
        // Levels outside 1 to ICONS.length, such as 0 or 8, get 0 instead of an out-of-range
        // index.
        if (level < 1 || level > ICONS.length) {
            return 0;
        }
        // Level 3 reads ICONS[2].
        return ICONS[level - 1];
    }
}
