/*
 * Skin modes keyed by integer code. Unknown codes resolve to DAY.
 */
package com.yb.ballworld.skin

enum class SkinModeType(val code: Int) {
    DAY(0),
    NIGHT(1),
    SYSTEM(2);

    companion object {
        fun fromCode(code: Int): SkinModeType = values().firstOrNull { it.code == code } ?: DAY
    }
}
