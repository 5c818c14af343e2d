package com.daltetix.sliderblock.levels;

import com.daltetix.sliderblock.db.LevelDatabase;

/**
 * Static lookup tables for the 144 levels. Each level has a minimum move count, a move sequence
 * and a page number. Everything is computed from the level number alone, with no stored state
 * beyond levelCount.
 */
public class LevelData {
    /**
     * Equals the highest level with a case in getMinMoves and getMoveSequence. The field is public
     * and not final, so code elsewhere can reassign it. Levels raised above 144 without new cases
     * fall through to the default branches of both methods.
     */
    public static int levelCount = 144;

    /**
     * Returns the minimum move count for levels 1 through 144. For those levels the values range
     * from 1 (level 1) to 22 (level 72). Any other input, including 0 and negatives, comes back
     * unchanged, so level 0 returns 0 and level 145 returns 145.
     */
    public static int getMinMoves(int level) {
        // Each case value is the length of the matching array in getMoveSequence, for example 16
        // for level 18 and 21 for level 73. Change both together so the two tables stay in step.
        switch (level) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 5;
            case 4:
                return 8;
            case 5:
                return 6;
            case 6:
                return 3;
            case 7:
                return 8;
            case 8:
                return 5;
            case 9:
                return 10;
            case 10:
                return 10;
            case 11:
                return 11;
            case 12:
                return 6;
            case 13:
                return 6;
            case 14:
                return 7;
            case 15:
                return 10;
            case 16:
                return 3;
            case 17:
                return 6;
            case 18:
                return 16;
            case 19:
                return 4;
            case 20:
                return 7;
            case 21:
                return 2;
            case 22:
                return 5;
            case 23:
                return 6;
            case 24:
                return 8;
            case 25:
                return 9;
            case 26:
                return 9;
            case 27:
                return 5;
            case 28:
                return 15;
            case 29:
                return 9;
            case 30:
                return 10;
            case 31:
                return 11;
            case 32:
                return 6;
            case 33:
                return 14;
            case 34:
                return 5;
            case 35:
                return 12;
            case 36:
                return 11;
            case 37:
                return 9;
            case 38:
                return 12;
            case 39:
                return 9;
            case 40:
                return 9;
            case 41:
                return 15;
            case 42:
                return 8;
            case 43:
                return 13;
            case 44:
                return 9;
            case 45:
                return 18;
            case 46:
                return 18;
            case 47:
                return 8;
            case 48:
                return 5;
            case 49:
                return 8;
            case 50:
                return 9;
            case 51:
                return 10;
            case 52:
                return 10;
            case 53:
                return 7;
            case 54:
                return 10;
            case 55:
                return 8;
            case 56:
                return 14;
            case 57:
                return 12;
            case 58:
                return 7;
            case 59:
                return 8;
            case 60:
                return 16;
            case 61:
                return 11;
            case 62:
                return 9;
            case 63:
                return 18;
            case 64:
                return 19;
            case 65:
                return 9;
            case 66:
                return 16;
            case 67:
                return 8;
            case 68:
                return 13;
            case 69:
                return 14;
            case 70:
                return 13;
            case 71:
                return 10;
            case 72:
                return 22;
            case 73:
                return 21;
            case 74:
                return 10;
            case 75:
                return 16;
            case 76:
                return 9;
            case 77:
                return 9;
            case 78:
                return 8;
            case 79:
                return 7;
            case 80:
                return 6;
            case 81:
                return 10;
            case 82:
                return 13;
            case 83:
                return 10;
            case 84:
                return 9;
            case 85:
                return 9;
            case 86:
                return 12;
            case 87:
                return 12;
            case 88:
                return 10;
            case 89:
                return 19;
            case 90:
                return 13;
            case 91:
                return 8;
            case 92:
                return 12;
            case 93:
                return 14;
            case 94:
                return 13;
            case 95:
                return 12;
            case 96:
                return 15;
            case 97:
                return 18;
            case 98:
                return 14;
            case 99:
                return 20;
            case 100:
                return 4;
            case 101:
                return 11;
            case 102:
                return 9;
            case 103:
                return 10;
            case 104:
                return 14;
            case 105:
                return 3;
            case 106:
                return 14;
            case 107:
                return 7;
            case 108:
                return 8;
            case 109:
                return 12;
            case 110:
                return 5;
            case 111:
                return 12;
            case 112:
                return 9;
            case 113:
                return 9;
            case 114:
                return 5;
            case 115:
                return 11;
            case 116:
                return 9;
            case 117:
                return 9;
            case 118:
                return 10;
            case 119:
                return 3;
            case 120:
                return 12;
            case 121:
                return 8;
            case 122:
                return 13;
            case 123:
                return 12;
            case 124:
                return 8;
            case 125:
                return 12;
            case 126:
                return 6;
            case 127:
                return 8;
            case 128:
                return 8;
            case 129:
                return 8;
            case 130:
                return 13;
            case 131:
                return 6;
            case 132:
                return 12;
            case 133:
                return 10;
            case 134:
                return 9;
            case 135:
                return 5;
            case 136:
                return 8;
            case 137:
                return 7;
            case 138:
                return 11;
            case 139:
                return 9;
            case 140:
                return 10;
            case 141:
                return 7;
            case 142:
                return 7;
            case 143:
                return 7;
            case 144:
                return 14;
            default:
                // Unknown levels return the input unchanged
                return level;
        }
    }

    /**
     * Returns the move sequence for a level as a new array on every call. A caller may change the
     * returned array without affecting later calls. For levels 1 through 144, every entry is 1, 2,
     * 3 or 4, and the length equals getMinMoves for the same level. For example, level 3 gives
     * five entries and getMinMoves(3) is 5.
     */
    public static int[] getMoveSequence(int level) {
        // The conditions are plain equality tests that never overlap, so the branch order does not
        // change the result. Levels 21 to 30 appear out of numeric order, and that has no effect.
        if (level == 1) {
            // Level 1 is solved in a single move, which matches getMinMoves(1) == 1.
            return new int[]{2};
        } else if (level == 2) {
            return new int[]{2, 3};
        } else if (level == 3) {
            return new int[]{2, 3, 2, 1, 4};
        } else if (level == 4) {
            return new int[]{3, 2, 1, 4, 1, 4, 3, 2};
        } else if (level == 5) {
            return new int[]{3, 4, 3, 2, 1, 4};
        } else if (level == 6) {
            return new int[]{2, 4, 4};
        } else if (level == 7) {
            return new int[]{3, 2, 1, 4, 3, 2, 3, 4};
        } else if (level == 8) {
            return new int[]{3, 2, 1, 2, 1};
        } else if (level == 9) {
            return new int[]{1, 2, 3, 4, 3, 2, 1, 4, 3, 4};
        } else if (level == 10) {
            return new int[]{4, 3, 4, 3, 2, 1, 4, 3, 2, 1};
        } else if (level == 11) {
            return new int[]{4, 1, 2, 3, 4, 3, 2, 3, 2, 1, 4};
        } else if (level == 12) {
            return new int[]{2, 1, 2, 1, 4, 3};
        } else if (level == 13) {
            return new int[]{1, 3, 4, 1, 2, 3};
        } else if (level == 14) {
            return new int[]{2, 1, 4, 3, 4, 3, 2};
        } else if (level == 15) {
            return new int[]{4, 1, 4, 3, 2, 1, 4, 1, 4, 3};
        } else if (level == 16) {
            return new int[]{2, 3, 4};
        } else if (level == 17) {
            return new int[]{3, 2, 1, 2, 3, 4};
        } else if (level == 18) {
            // The 16 entries here match getMinMoves(18) == 16.
            return new int[]{3, 1, 2, 4, 3, 4, 1, 2, 4, 3, 4, 1, 2, 3, 1, 2};
        } else if (level == 19) {
            return new int[]{2, 3, 1, 4};
        } else if (level == 20) {
            return new int[]{1, 3, 2, 4, 1, 3, 4};
        } else if (level == 29) {
            return new int[]{1, 2, 1, 4, 3, 2, 1, 4, 1};
        } else if (level == 30) {
            return new int[]{4, 3, 1, 2, 4, 1, 2, 1, 4, 3};
        } else if (level == 23) {
            return new int[]{3, 2, 1, 3, 4, 3};
        } else if (level == 24) {
            return new int[]{1, 3, 2, 4, 1, 4, 3, 2};
        } else if (level == 25) {
            return new int[]{1, 2, 3, 1, 3, 4, 3, 2, 1};
        } else if (level == 26) {
            return new int[]{4, 1, 2, 4, 3, 4, 2, 1, 2};
        } else if (level == 27) {
            return new int[]{1, 2, 3, 1, 4};
        } else if (level == 28) {
            return new int[]{1, 3, 1, 3, 2, 4, 2, 4, 3, 1, 3, 1, 4, 2, 1};
        } else if (level == 21) {
            // The same value can repeat in a row, so a sequence is not limited to alternating
            // entries. Here it is 2 then 2 again.
            return new int[]{2, 2};
        } else if (level == 22) {
            return new int[]{1, 4, 2, 1, 2};
        } else if (level == 31) {
            return new int[]{1, 4, 2, 3, 3, 2, 1, 2, 1, 2, 3};
        } else if (level == 32) {
            return new int[]{1, 2, 4, 1, 1, 2};
        } else if (level == 33) {
            return new int[]{4, 2, 3, 3, 4, 2, 4, 1, 3, 4, 1, 2, 1, 2};
        } else if (level == 34) {
            return new int[]{2, 1, 3, 2, 4};
        } else if (level == 35) {
            return new int[]{1, 2, 3, 4, 2, 1, 4, 3, 1, 4, 3, 2};
        } else if (level == 36) {
            return new int[]{1, 2, 3, 4, 1, 4, 1, 2, 3, 2, 3};
        } else if (level == 37) {
            return new int[]{1, 3, 2, 2, 1, 2, 4, 4, 2};
        } else if (level == 38) {
            return new int[]{1, 2, 4, 1, 4, 3, 2, 1, 2, 4, 3, 4};
        } else if (level == 39) {
            return new int[]{2, 1, 4, 1, 2, 3, 4, 3, 2};
        } else if (level == 40) {
            return new int[]{2, 2, 2, 1, 4, 3, 2, 1, 2};
        } else if (level == 41) {
            return new int[]{2, 3, 4, 1, 2, 1, 4, 1, 2, 3, 4, 1, 2, 3, 4};
        } else if (level == 42) {
            // Runs of repeated entries, such as three 1s followed by four 2s, count toward the
            // length that getMinMoves reports.
            return new int[]{1, 1, 1, 2, 2, 2, 2, 3};
        } else if (level == 43) {
            return new int[]{2, 4, 1, 4, 2, 3, 3, 2, 3, 3, 3, 4, 3};
        } else if (level == 44) {
            return new int[]{1, 3, 1, 1, 2, 1, 3, 1, 2};
        } else if (level == 45) {
            return new int[]{4, 1, 2, 3, 2, 1, 4, 3, 2, 3, 4, 1, 2, 3, 1, 2, 1, 2};
        } else if (level == 46) {
            return new int[]{1, 3, 2, 4, 3, 2, 1, 3, 4, 3, 4, 1, 2, 1, 4, 1, 2, 3};
        } else if (level == 47) {
            return new int[]{2, 3, 4, 1, 4, 3, 2, 1};
        } else if (level == 48) {
            return new int[]{2, 3, 4, 2, 3};
        } else if (level == 49) {
            return new int[]{4, 1, 4, 3, 4, 3, 2, 3};
        } else if (level == 50) {
            return new int[]{2, 4, 1, 3, 4, 3, 4, 2, 1};
        } else if (level == 51) {
            return new int[]{2, 3, 2, 1, 2, 1, 4, 1, 1, 2};
        } else if (level == 52) {
            return new int[]{1, 4, 3, 4, 1, 3, 2, 1, 3, 4};
        } else if (level == 53) {
            return new int[]{1, 2, 1, 4, 3, 4, 1};
        } else if (level == 54) {
            return new int[]{1, 4, 3, 4, 3, 2, 3, 4, 2, 1};
        } else if (level == 55) {
            return new int[]{4, 3, 2, 4, 4, 4, 1, 2};
        } else if (level == 56) {
            return new int[]{1, 2, 3, 4, 1, 4, 3, 1, 2, 1, 2, 1, 1, 2};
        } else if (level == 57) {
            return new int[]{2, 4, 2, 4, 3, 1, 4, 3, 1, 2, 4, 1};
        } else if (level == 58) {
            return new int[]{1, 4, 1, 4, 3, 1, 2};
        } else if (level == 59) {
            return new int[]{3, 2, 3, 4, 1, 2, 3, 2};
        } else if (level == 60) {
            return new int[]{1, 3, 4, 2, 3, 2, 1, 2, 1, 3, 1, 4, 3, 2, 4, 3};
        } else if (level == 61) {
            return new int[]{3, 4, 1, 3, 4, 2, 3, 1, 3, 2, 1};
        } else if (level == 62) {
            return new int[]{3, 1, 2, 1, 2, 3, 4, 1, 2};
        } else if (level == 63) {
            return new int[]{3, 2, 1, 4, 3, 2, 3, 4, 3, 1, 2, 1, 2, 3, 1, 4, 1, 2};
        } else if (level == 64) {
            return new int[]{1, 3, 2, 3, 4, 1, 3, 2, 3, 4, 2, 1, 3, 4, 2, 1, 3, 4, 3};
        } else if (level == 65) {
            return new int[]{1, 3, 4, 3, 2, 2, 1, 4, 3};
        } else if (level == 66) {
            return new int[]{3, 4, 3, 2, 1, 2, 4, 3, 1, 4, 3, 2, 2, 4, 3, 2};
        } else if (level == 67) {
            return new int[]{1, 4, 1, 2, 3, 4, 1, 4};
        } else if (level == 68) {
            return new int[]{2, 3, 4, 3, 2, 1, 4, 2, 3, 2, 1, 3, 4};
        } else if (level == 69) {
            return new int[]{2, 3, 4, 2, 1, 2, 3, 4, 1, 4, 1, 2, 3, 4};
        } else if (level == 70) {
            return new int[]{4, 1, 2, 1, 4, 2, 3, 4, 3, 2, 4, 1, 4};
        } else if (level == 71) {
            return new int[]{1, 2, 1, 4, 1, 2, 3, 4, 1, 2};
        } else if (level == 72) {
            // At 22 entries this is the longest sequence, matching getMinMoves(72) == 22.
            return new int[]{1, 2, 4, 3, 4, 1, 2, 3, 2, 3, 4, 2, 3, 2, 4, 1, 2, 3, 2, 3, 4, 2};
        } else if (level == 73) {
            return new int[]{2, 3, 3, 1, 3, 1, 2, 3, 4, 4, 3, 1, 2, 3, 4, 2, 1, 4, 2, 3, 2};
        } else if (level == 74) {
            return new int[]{4, 1, 2, 1, 4, 3, 2, 1, 4, 3};
        } else if (level == 75) {
            return new int[]{4, 1, 2, 3, 2, 1, 4, 3, 2, 1, 4, 3, 2, 1, 4, 3};
        } else if (level == 76) {
            return new int[]{1, 2, 3, 4, 3, 2, 1, 2, 3};
        } else if (level == 77) {
            return new int[]{4, 1, 3, 2, 4, 1, 4, 3, 2};
        } else if (level == 78) {
            return new int[]{2, 1, 4, 3, 2, 4, 3, 4};
        } else if (level == 79) {
            return new int[]{1, 2, 4, 3, 4, 2, 3};
        } else if (level == 80) {
            return new int[]{1, 4, 3, 4, 1, 4};
        } else if (level == 81) {
            return new int[]{1, 1, 2, 1, 4, 3, 2, 1, 4, 1};
        } else if (level == 82) {
            return new int[]{4, 1, 1, 2, 3, 4, 1, 2, 3, 2, 1, 4, 1};
        } else if (level == 83) {
            return new int[]{3, 3, 2, 2, 1, 2, 4, 3, 2, 2};
        } else if (level == 84) {
            return new int[]{1, 4, 1, 2, 3, 4, 3, 2, 1};
        } else if (level == 85) {
            return new int[]{1, 3, 4, 1, 4, 3, 2, 3, 2};
        } else if (level == 86) {
            return new int[]{1, 4, 3, 2, 1, 2, 1, 4, 3, 4, 2, 1};
        } else if (level == 87) {
            return new int[]{1, 4, 1, 3, 4, 3, 4, 1, 3, 2, 3, 4};
        } else if (level == 88) {
            return new int[]{3, 1, 1, 2, 1, 3, 3, 4, 3, 4};
        } else if (level == 89) {
            return new int[]{1, 4, 1, 2, 3, 1, 4, 1, 4, 3, 4, 3, 1, 2, 4, 3, 1, 2, 1};
        } else if (level == 90) {
            return new int[]{4, 1, 2, 4, 3, 2, 1, 4, 1, 2, 4, 3, 2};
        } else if (level == 91) {
            return new int[]{3, 4, 1, 4, 1, 2, 1, 2};
        } else if (level == 92) {
            return new int[]{1, 1, 1, 4, 4, 3, 2, 2, 3, 2, 4, 1};
        } else if (level == 93) {
            return new int[]{4, 3, 2, 3, 2, 1, 4, 3, 2, 3, 4, 2, 1, 4};
        } else if (level == 94) {
            return new int[]{3, 2, 1, 2, 3, 2, 1, 4, 1, 3, 4, 1, 2};
        } else if (level == 95) {
            return new int[]{3, 2, 1, 3, 4, 1, 4, 3, 2, 1, 4, 3};
        } else if (level == 96) {
            return new int[]{3, 4, 1, 4, 3, 4, 1, 2, 3, 4, 1, 2, 3, 3, 4};
        } else if (level == 97) {
            return new int[]{3, 4, 1, 2, 3, 4, 1, 4, 1, 2, 3, 4, 2, 3, 4, 3, 2, 1};
        } else if (level == 98) {
            return new int[]{1, 3, 4, 2, 1, 1, 2, 3, 1, 2, 3, 1, 2, 1};
        } else if (level == 99) {
            return new int[]{2, 3, 4, 1, 4, 3, 2, 3, 4, 1, 2, 3, 1, 4, 2, 3, 2, 1, 3, 4};
        } else if (level == 100) {
            return new int[]{1, 1, 3, 4};
        } else if (level == 101) {
            return new int[]{1, 2, 3, 2, 1, 2, 3, 2, 3, 2, 1};
        } else if (level == 102) {
            return new int[]{2, 1, 4, 1, 4, 1, 3, 1, 3};
        } else if (level == 103) {
            return new int[]{4, 1, 3, 2, 4, 1, 1, 3, 4, 3};
        } else if (level == 104) {
            return new int[]{3, 3, 2, 4, 1, 2, 3, 4, 3, 1, 2, 3, 2, 3};
        } else if (level == 105) {
            // Three identical entries, matching getMinMoves(105) == 3.
            return new int[]{1, 1, 1};
        } else if (level == 106) {
            return new int[]{1, 4, 3, 4, 1, 1, 4, 3, 2, 3, 4, 3, 1, 2};
        } else if (level == 107) {
            return new int[]{4, 4, 4, 2, 3, 2, 1};
        } else if (level == 108) {
            return new int[]{4, 3, 4, 2, 4, 4, 3, 4};
        } else if (level == 109) {
            return new int[]{1, 3, 2, 4, 3, 1, 4, 4, 2, 1, 3, 4};
        } else if (level == 110) {
            return new int[]{2, 4, 1, 1, 1};
        } else if (level == 111) {
            return new int[]{4, 4, 3, 2, 1, 2, 3, 4, 2, 3, 3, 2};
        } else if (level == 112) {
            return new int[]{1, 2, 3, 4, 1, 4, 1, 2, 3};
        } else if (level == 113) {
            return new int[]{1, 4, 2, 3, 2, 1, 4, 3, 4};
        } else if (level == 114) {
            return new int[]{1, 2, 3, 3, 4};
        } else if (level == 115) {
            return new int[]{3, 4, 1, 2, 4, 3, 2, 1, 4, 4, 3};
        } else if (level == 116) {
            return new int[]{2, 3, 2, 1, 4, 3, 2, 2, 2};
        } else if (level == 117) {
            return new int[]{1, 4, 1, 2, 3, 2, 3, 4, 1};
        } else if (level == 118) {
            return new int[]{2, 4, 3, 1, 4, 1, 2, 3, 1, 2};
        } else if (level == 119) {
            return new int[]{2, 1, 2};
        } else if (level == 120) {
            return new int[]{2, 1, 4, 3, 4, 1, 2, 3, 1, 2, 1, 4};
        } else if (level == 121) {
            return new int[]{2, 3, 1, 4, 1, 4, 3, 2};
        } else if (level == 122) {
            return new int[]{3, 2, 1, 4, 1, 2, 1, 4, 3, 4, 1, 2, 1};
        } else if (level == 123) {
            return new int[]{3, 2, 1, 1, 4, 3, 2, 2, 3, 2, 1, 4};
        } else if (level == 124) {
            return new int[]{3, 2, 1, 4, 4, 1, 2, 3};
        } else if (level == 125) {
            return new int[]{3, 4, 2, 3, 2, 3, 4, 3, 4, 1, 2, 1};
        } else if (level == 126) {
            return new int[]{1, 2, 4, 1, 4, 1};
        } else if (level == 127) {
            return new int[]{3, 2, 3, 2, 4, 3, 1, 2};
        } else if (level == 128) {
            return new int[]{2, 4, 3, 2, 1, 2, 1, 2};
        } else if (level == 129) {
            return new int[]{3, 2, 1, 3, 1, 4, 1, 2};
        } else if (level == 130) {
            return new int[]{1, 4, 3, 1, 2, 3, 2, 1, 2, 3, 2, 3, 2};
        } else if (level == 131) {
            return new int[]{3, 2, 2, 2, 3, 1};
        } else if (level == 132) {
            return new int[]{3, 2, 1, 4, 3, 4, 3, 2, 1, 2, 4, 3};
        } else if (level == 133) {
            return new int[]{3, 4, 4, 3, 4, 1, 4, 1, 2, 3};
        } else if (level == 134) {
            return new int[]{4, 3, 2, 3, 1, 2, 1, 4, 3};
        } else if (level == 135) {
            return new int[]{1, 2, 1, 4, 2};
        } else if (level == 136) {
            return new int[]{2, 3, 4, 4, 1, 2, 3, 4};
        } else if (level == 137) {
            return new int[]{2, 2, 4, 3, 4, 3, 1};
        } else if (level == 138) {
            return new int[]{1, 4, 1, 4, 1, 2, 3, 2, 4, 3, 2};
        } else if (level == 139) {
            return new int[]{4, 1, 1, 4, 3, 2, 3, 1, 2};
        } else if (level == 140) {
            return new int[]{2, 3, 1, 4, 2, 3, 3, 1, 2, 1};
        } else if (level == 141) {
            return new int[]{3, 4, 4, 1, 2, 3, 2};
        } else if (level == 142) {
            return new int[]{1, 2, 1, 2, 3, 2, 1};
        } else if (level == 143) {
            return new int[]{1, 2, 4, 3, 2, 3, 2};
        } else if (level == 144) {
            return new int[]{1, 1, 4, 2, 3, 4, 1, 2, 1, 3, 4, 1, 4, 1};
        } else {
            return new int[1];
        }
    }

    /**
     * Maps a level to its page, 24 levels per page, starting from page 1. Level 1 and level 24
     * give page 1, level 25 gives page 2, and level 144 gives page 6, so levelCount of 144 fills
     * exactly six pages.
     */
    public static int pageOf(int level) {
        // (level - 1) / 24 is int division, which truncates toward zero before Math.floor receives
        // the result. Level 0 therefore gives (-1) / 24 == 0 and lands on page 1. Level -24 gives
        // (-25) / 24 == -1 and lands on page 0. Changing the page size means changing the 24 here.
        return (int) Math.floor((level - 1) / 24) + 1;
    }

    /**
     * Inserts every level after count, up to levelCount: unsolved, unrated, with its layout and
     * page.
     */
    public static void insertDefaultLevels(LevelDatabase db, int count) {
        for (int level = count + 1; level <= levelCount; level++) {
            db.insertLevel(level, "N", "0", layouts[level - 1], String.valueOf(pageOf(level)));
        }
    }

    /**
     * The layout of each level, rows from the bottom up separated by ';' and cells by ','. The
     * codes are GameScene.createBlock's tile codes, and START marks the block's start.
     */
    public static final int START = 9;

    private static final String[] layouts = {
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2",
            "2,2,2,2,2;2,9,0,1,2;2,2,2,2,2"
    };
}
