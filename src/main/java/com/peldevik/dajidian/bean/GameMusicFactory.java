/*
 * Turns the constant row tables into fresh lists of GameMusicBean for the pad grids: the two
 * default pages, the background-music page, and the left and right halves of the sound-effects
 * page. Each getter builds a new ArrayList of new beans on every call, so callers can change the
 * beans without touching the tables or each other. The two getters that can lock pads read the
 * login and VIP state from SharedPreferencesUtil once per call, so a change in membership shows
 * only in lists built afterwards. The sound-effects getters expand four base rows into sixteen
 * pads and pick each pad's sound from a music table by pad index and a caller-supplied column.
 */
package com.peldevik.dajidian.bean;

import android.support.annotation.RawRes;

import com.peldevik.dajidian.R;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds GameMusicBean lists from the fixed row tables below. Each GAME_MUSIC_* row is read by
 * position: serial number, normal background, covered background, kind ID, kind name, name colour,
 * raw file, and optionally a lock flag and lock background; the SOUND_EFFECTS_* tables name their
 * own columns. Reordering columns breaks the casts in every getter.
 */
public class GameMusicFactory {

    //B页数据
    public static final Object[][] GAME_MUSIC_PAGE_B = {
            {1, R.drawable.cheng_btn_nor, R.drawable.cheng_btn_cov, 4, "Loop", "#FF9F02", R.raw.loop1},
            {2, R.drawable.cheng_btn_nor, R.drawable.cheng_btn_cov, 4, "Loop", "#FF9F02", R.raw.loop2},
            {3, R.drawable.cheng_btn_nor, R.drawable.cheng_btn_cov, 4, "Loop", "#FF9F02", R.raw.loop3},
            {4, R.drawable.cheng_btn_nor, R.drawable.cheng_btn_cov, 4, "Loop", "#FF9F02", R.raw.loop4},

            {5, R.drawable.lv_btn_nor, R.drawable.lv_btn_cov, 3, "Melodic", "#44D2A9", R.raw.melodic1},
            {6, R.drawable.lv_btn_nor, R.drawable.lv_btn_cov, 3, "Melodic", "#44D2A9", R.raw.melodic2},
            {7, R.drawable.lv_btn_nor, R.drawable.lv_btn_cov, 3, "Melodic", "#44D2A9", R.raw.melodic3},
            {8, R.drawable.lv_btn_nor, R.drawable.lv_btn_cov, 3, "Melodic", "#44D2A9", R.raw.melodic4},

            {9, R.drawable.zi_btn_nor, R.drawable.zi_btn_cov, 2, "LEAD", "#CA78FF", R.raw.lead1},
            {10, R.drawable.zi_btn_nor, R.drawable.zi_btn_cov, 2, "LEAD", "#CA78FF", R.raw.lead2},
            {11, R.drawable.zi_btn_nor, R.drawable.zi_btn_cov, 2, "LEAD", "#CA78FF", R.raw.lead3},
            {12, R.drawable.zi_btn_nor, R.drawable.zi_btn_cov, 2, "LEAD", "#CA78FF", R.raw.lead4},

            {13, R.drawable.lanse_btn_nor, R.drawable.lanse_btn_cov, 1, "BASS", "#54ACEC", R.raw.bass1},
            {14, R.drawable.lanse_btn_nor, R.drawable.lanse_btn_cov, 1, "BASS", "#54ACEC", R.raw.bass2},
            {15, R.drawable.lanse_btn_nor, R.drawable.lanse_btn_cov, 1, "BASS", "#54ACEC", R.raw.bass3},
            {16, R.drawable.lanse_btn_nor, R.drawable.lanse_btn_cov, 1, "BASS", "#54ACEC", R.raw.bass4}
    };

    //A页数据
    public static final Object[][] GAME_MUSIC_PAGE_A = {
            {1, R.drawable.lanse_btn_nor, R.drawable.lanse_btn_cov, 1, "BASS", "#54ACEC", R.raw.bass1},
            {2, R.drawable.lanse_btn_nor, R.drawable.lanse_btn_cov, 1, "BASS", "#54ACEC", R.raw.bass2},
            {3, R.drawable.lanse_btn_nor, R.drawable.lanse_btn_cov, 1, "BASS", "#54ACEC", R.raw.bass3},
            {4, R.drawable.lanse_btn_nor, R.drawable.lanse_btn_cov, 1, "BASS", "#54ACEC", R.raw.bass4},

            {5, R.drawable.zi_btn_nor, R.drawable.zi_btn_cov, 2, "LEAD", "#CA78FF", R.raw.lead1},
            {6, R.drawable.zi_btn_nor, R.drawable.zi_btn_cov, 2, "LEAD", "#CA78FF", R.raw.lead2},
            {7, R.drawable.zi_btn_nor, R.drawable.zi_btn_cov, 2, "LEAD", "#CA78FF", R.raw.lead3},
            {8, R.drawable.zi_btn_nor, R.drawable.zi_btn_cov, 2, "LEAD", "#CA78FF", R.raw.lead4},

            {9, R.drawable.lv_btn_nor, R.drawable.lv_btn_cov, 3, "Melodic", "#44D2A9", R.raw.melodic1},
            {10, R.drawable.lv_btn_nor, R.drawable.lv_btn_cov, 3, "Melodic", "#44D2A9", R.raw.melodic2},
            {11, R.drawable.lv_btn_nor, R.drawable.lv_btn_cov, 3, "Melodic", "#44D2A9", R.raw.melodic3},
            {12, R.drawable.lv_btn_nor, R.drawable.lv_btn_cov, 3, "Melodic", "#44D2A9", R.raw.melodic4},

            {13, R.drawable.cheng_btn_nor, R.drawable.cheng_btn_cov, 4, "Loop", "#FF9F02", R.raw.loop1},
            {14, R.drawable.cheng_btn_nor, R.drawable.cheng_btn_cov, 4, "Loop", "#FF9F02", R.raw.loop2},
            {15, R.drawable.cheng_btn_nor, R.drawable.cheng_btn_cov, 4, "Loop", "#FF9F02", R.raw.loop3},
            {16, R.drawable.cheng_btn_nor, R.drawable.cheng_btn_cov, 4, "Loop", "#FF9F02", R.raw.loop4}
    };

    //音乐页数据：底图 封面图，kind ID，kind name，material ID
    public static final Object[][] GAME_MUSIC_BG_PAGE = {
            {1, R.drawable.cheng_btn_nor, R.drawable.cheng_btn_cov, 4, "Bass", "#FF9F02", R.raw.bass1},
            {2, R.drawable.cheng_btn_nor, R.drawable.cheng_btn_cov, 4, "Bass", "#FF9F02", R.raw.bass2},
            {3, R.drawable.cheng_btn_nor, R.drawable.cheng_btn_cov, 4, "Bass", "#FF9F02", R.raw.bass3,
                    true, R.drawable.cheng_suo_shu},
            {4, R.drawable.cheng_btn_nor, R.drawable.cheng_btn_cov, 4, "Bass",
                    "#FF9F02", R.raw.bass4, true, R.drawable.cheng_suo_shu},

            {5, R.drawable.lv_btn_nor, R.drawable.lv_btn_cov, 3, "Drum", "#44D2A9", R.raw.drum1},
            {6, R.drawable.lv_btn_nor, R.drawable.lv_btn_cov, 3, "Drum", "#44D2A9", R.raw.drum2},
            {7, R.drawable.lv_btn_nor, R.drawable.lv_btn_cov, 3, "Drum", "#44D2A9", R.raw.drum3,
                    true, R.drawable.lv_suo_shu},
            {8, R.drawable.lv_btn_nor, R.drawable.lv_btn_cov, 3, "Drum", "#44D2A9", R.raw.drum4,
                    true, R.drawable.lv_suo_shu},

            {9, R.drawable.zi_btn_nor, R.drawable.zi_btn_cov, 2, "LEAD", "#CA78FF", R.raw.lead1},
            {10, R.drawable.zi_btn_nor, R.drawable.zi_btn_cov, 2, "LEAD", "#CA78FF", R.raw.lead2},
            {11, R.drawable.zi_btn_nor, R.drawable.zi_btn_cov, 2, "LEAD", "#CA78FF", R.raw.lead3,
                    true, R.drawable.zi_suo_shu},
            {12, R.drawable.zi_btn_nor, R.drawable.zi_btn_cov, 2, "LEAD",
                    "#CA78FF", R.raw.lead4, true, R.drawable.zi_suo_shu},

            {13, R.drawable.lanse_btn_nor, R.drawable.lanse_btn_cov, 1, "Loop", "#54ACEC", R.raw.loop1},
            {14, R.drawable.lanse_btn_nor, R.drawable.lanse_btn_cov, 1, "Loop", "#54ACEC", R.raw.loop2},
            {15, R.drawable.lanse_btn_nor, R.drawable.lanse_btn_cov, 1, "Loop", "#54ACEC", R.raw.loop3,
                    true, R.drawable.lan_suo_shu},
            {16, R.drawable.lanse_btn_nor, R.drawable.lanse_btn_cov, 1, "Loop",
                    "#54ACEC", R.raw.loop4, true, R.drawable.lan_suo_shu},
    };

    //音效页左侧页面显示数据
    public static final Object[][] SOUND_EFFECTS_LEFT_BASE_DATA = {
            //    nor bg ID     cov bg ID     kind ID
            {R.drawable.lan_yi_heng, R.drawable.lan_yi_henpin_cov, 1},
            {R.drawable.lan_er_heng, R.drawable.lan_er_henpin_cov, 2},
            {R.drawable.lan_san_heng, R.drawable.lan_san_henpin_cov, 3},
            {R.drawable.lan_si_heng, R.drawable.lan_si_henpin_cov, 4}
    };

    //音效页左侧页面音乐文件数据
    public static final Object[][] SOUND_EFFECTS_LEFT_MUSIC_DATA = {
            {R.raw.sound01_l, R.raw.lead1, R.raw.drum1, R.raw.loop1, R.raw.bass1, R.raw.drum1},
            {R.raw.sound02_l, R.raw.lead2, R.raw.drum2, R.raw.loop2, R.raw.bass2, R.raw.drum2},
            {R.raw.sound03_l, R.raw.lead3, R.raw.drum3, R.raw.loop3, R.raw.bass3, R.raw.drum3},
            {R.raw.sound04_l, R.raw.lead4, R.raw.drum4, R.raw.loop4, R.raw.bass4, R.raw.drum4},

            {R.raw.sound05_l, R.raw.lead4, R.raw.drum3, R.raw.loop1, R.raw.bass4, R.raw.drum2},
            {R.raw.sound06_l, R.raw.lead3, R.raw.drum2, R.raw.loop3, R.raw.bass2, R.raw.drum1},
            {R.raw.sound07_l, R.raw.lead2, R.raw.drum1, R.raw.loop4, R.raw.bass1, R.raw.drum4},
            {R.raw.sound08_l, R.raw.lead1, R.raw.drum4, R.raw.loop2, R.raw.bass3, R.raw.drum3},

            {R.raw.sound09_l, R.raw.lead1, R.raw.drum1, R.raw.loop1, R.raw.bass1, R.raw.drum1},
            {R.raw.sound10_l, R.raw.lead3, R.raw.drum2, R.raw.loop2, R.raw.bass2, R.raw.drum2},
            {R.raw.sound11_l, R.raw.lead4, R.raw.drum3, R.raw.loop3, R.raw.bass3, R.raw.drum3},
            {R.raw.sound12_l, R.raw.lead2, R.raw.drum4, R.raw.loop4, R.raw.bass4, R.raw.drum4},

            {R.raw.sound13_l, R.raw.lead1, R.raw.drum1, R.raw.loop1, R.raw.bass1, R.raw.drum1},
            {R.raw.sound14_l, R.raw.lead2, R.raw.drum2, R.raw.loop2, R.raw.bass2, R.raw.drum2},
            {R.raw.sound15_l, R.raw.lead3, R.raw.drum3, R.raw.loop3, R.raw.bass3, R.raw.drum3},
            {R.raw.sound16_l, R.raw.lead4, R.raw.drum4, R.raw.loop4, R.raw.bass4, R.raw.drum4},
    };

    //音效页右侧页面显示数据
    public static final Object[][] SOUND_EFFECTS_RIGHT_BASE_DATA = {
            //    nor bg ID     cov bg ID      kind ID   isLock  lock bg ID
            {R.drawable.lv_oen_heng, R.drawable.lan_one_heng_cov, 5, false},
            {R.drawable.zi_heng, R.drawable.zi_one_heng, 6, false},
            {R.drawable.lv_heng, R.drawable.lv_one_heng_cov, 7, true, R.drawable.lv_suo_heng},
            {R.drawable.cheng_heng, R.drawable.cheng_one_heng_cov, 8, true, R.drawable.cheng_suo_heng}
    };

    //音效页右侧页面音乐文件数据
    public static final Object[][] SOUND_EFFECTS_RIGHT_MUSIC_DATA = {
            {R.raw.sound01_r, R.raw.sound01_r, R.raw.sound01_r, R.raw.sound01_r, R.raw.sound01_r, R.raw.sound01_r},
            {R.raw.sound02_r, R.raw.sound02_r, R.raw.sound02_r, R.raw.sound02_r, R.raw.sound02_r, R.raw.sound02_r},
            {R.raw.sound03_r, R.raw.sound03_r, R.raw.sound03_r, R.raw.sound03_r, R.raw.sound03_r, R.raw.sound03_r},
            {R.raw.sound04_r, R.raw.sound04_r, R.raw.sound04_r, R.raw.sound04_r, R.raw.sound04_r, R.raw.sound04_r},

            {R.raw.sound05_r, R.raw.sound05_r, R.raw.sound05_r, R.raw.sound05_r, R.raw.sound05_r, R.raw.sound05_r},
            {R.raw.sound06_r, R.raw.sound06_r, R.raw.sound06_r, R.raw.sound06_r, R.raw.sound06_r, R.raw.sound06_r},
            {R.raw.sound07_r, R.raw.sound07_r, R.raw.sound07_r, R.raw.sound07_r, R.raw.sound07_r, R.raw.sound07_r},
            {R.raw.sound08_r, R.raw.sound08_r, R.raw.sound08_r, R.raw.sound08_r, R.raw.sound08_r, R.raw.sound08_r},

            {R.raw.sound09_r, R.raw.sound09_r, R.raw.sound09_r, R.raw.sound09_r, R.raw.sound09_r, R.raw.sound09_r},
            {R.raw.sound10_r, R.raw.sound10_r, R.raw.sound10_r, R.raw.sound10_r, R.raw.sound10_r, R.raw.sound10_r},
            {R.raw.sound11_r, R.raw.sound11_r, R.raw.sound11_r, R.raw.sound11_r, R.raw.sound11_r, R.raw.sound11_r},
            {R.raw.sound12_r, R.raw.sound12_r, R.raw.sound12_r, R.raw.sound12_r, R.raw.sound12_r, R.raw.sound12_r},

            {R.raw.sound13_r, R.raw.sound13_r, R.raw.sound13_r, R.raw.sound13_r, R.raw.sound13_r, R.raw.sound13_r},
            {R.raw.sound14_r, R.raw.sound14_r, R.raw.sound14_r, R.raw.sound14_r, R.raw.sound14_r, R.raw.sound14_r},
            {R.raw.sound15_r, R.raw.sound15_r, R.raw.sound15_r, R.raw.sound15_r, R.raw.sound15_r, R.raw.sound15_r},
            {R.raw.sound16_r, R.raw.sound16_r, R.raw.sound16_r, R.raw.sound16_r, R.raw.sound16_r, R.raw.sound16_r},
    };

    /**
     * 获取默认页面的数据
     *
     * @param isPageB boolean
     * @return List
     */
    public static List<GameMusicBean> getDefaultPageData(boolean isPageB) {
        List<GameMusicBean> list = new ArrayList<>();
        // Page A and page B hold the same sixteen sounds with the four kinds in opposite order,
        // but both number their rows 1 to 16, so a serial number names a position on the page, not
        // a sound.
        Object[][] arr = isPageB ? GAME_MUSIC_PAGE_B : GAME_MUSIC_PAGE_A;

        for (Object[] objects : arr) {
            GameMusicBean musicBean = new GameMusicBean();

            musicBean.serialNum = (int) objects[0];
            musicBean.resNorBgId = (int) objects[1];
            musicBean.resCovBgId = (int) objects[2];
            musicBean.kindId = (int) objects[3];
            musicBean.strKindName = (String) objects[4];
            musicBean.strKindNameColor = (String) objects[5];
            // Column 6 is the only source of each pad's sound on pages A and B; the lock columns
            // exist only in GAME_MUSIC_BG_PAGE and are not read here.
            musicBean.resFileId = (int) objects[6];

            list.add(musicBean);
        }

        return list;
    }

    /**
     * 获取默认页面的数据(使用选中的资源 ID)
     *
     * @param isPageB   boolean
     * @param resFileId int
     * @return List
     */
    public static List<GameMusicBean> getDefaultPageDataUseCurSelRes(boolean isPageB, @RawRes int resFileId) {
        List<GameMusicBean> list = new ArrayList<>();
        // Chooses the table exactly as getDefaultPageData does, so both getters lay out the same
        // backgrounds, kinds and colours for a given isPageB.
        Object[][] arr = isPageB ? GAME_MUSIC_PAGE_B : GAME_MUSIC_PAGE_A;

        for (Object[] objects : arr) {
            GameMusicBean musicBean = new GameMusicBean();

            musicBean.serialNum = (int) objects[0];
            musicBean.resNorBgId = (int) objects[1];
            musicBean.resCovBgId = (int) objects[2];
            musicBean.kindId = (int) objects[3];
            musicBean.strKindName = (String) objects[4];
            musicBean.strKindNameColor = (String) objects[5];
            // Every pad gets the caller's sound in place of column 6, while backgrounds, kind and
            // name colour still come from each row, so the page keeps its four coloured groups and
            // all sixteen pads play resFileId.
            musicBean.resFileId = resFileId;

            list.add(musicBean);
        }

        return list;
    }

    /**
     * 获取添加背景音乐页面的默认数据
     *
     * @return List
     */
    public static List<GameMusicBean> getAddBgMusicPageDefaultData() {
        List<GameMusicBean> list = new ArrayList<>();

        //判断当前用户是否为已登录的会员，true 是，false 不是
        boolean currentVipState = SharedPreferencesUtil.isLogin() && SharedPreferencesUtil.isVip();

        // The membership check above runs once before the loop, so every row of one list is judged
        // against the same state.
        Object[][] arr = GAME_MUSIC_BG_PAGE;

        for (Object[] objects : arr) {
            GameMusicBean musicBean = new GameMusicBean();

            musicBean.serialNum = (int) objects[0];
            musicBean.resNorBgId = (int) objects[1];
            musicBean.resCovBgId = (int) objects[2];
            musicBean.kindId = (int) objects[3];
            musicBean.strKindName = (String) objects[4];
            musicBean.strKindNameColor = (String) objects[5];
            // Kinds and names on this page differ from pages A and B, e.g. kind 4 is named Bass
            // here but Loop there, so a kindId alone does not tell which name a page shows.
            musicBean.resFileId = (int) objects[6];

            // Only rows carrying the two extra columns (serials 3, 4, 7, 8, 11, 12, 15 and 16) can
            // be locked, and only when the user is not a logged-in VIP; otherwise isLock and
            // resLockBgId keep the bean's defaults. Example: serial 7 for a guest gets isLock true
            // and R.drawable.lv_suo_shu, while for a VIP it carries no lock data at all.
            if (objects.length >= 9 && !currentVipState) {
                musicBean.isLock = (boolean) objects[7];
                musicBean.resLockBgId = (int) objects[8];
            }

            list.add(musicBean);
        }

        return list;
    }

    /**
     * 获取音效页面左侧页面的数据
     *
     * @param type int
     * @return List
     */
    public static List<GameMusicBean> getSoundEffectsPageLeftData(int type) {
        List<GameMusicBean> list = new ArrayList<>();

        // Four base rows times four pads per row give a 4x4 grid of sixteen beans; the inner loop
        // reuses the base table's length as the column count and the factor 4 in the index matches
        // it, so adding a base row without changing both would make serial numbers repeat or skip.
        for (int i = 0; i < SOUND_EFFECTS_LEFT_BASE_DATA.length; i++) {
            Object[] objects = SOUND_EFFECTS_LEFT_BASE_DATA[i];

            for (int j = 0; j < SOUND_EFFECTS_LEFT_BASE_DATA.length; j++) {
                GameMusicBean musicBean = new GameMusicBean();

                // Serial numbers run 0 to 15 in row-major order, e.g. i = 2, j = 1 gives 9; the
                // right half continues from 16.
                musicBean.serialNum = i * 4 + j;
                musicBean.resNorBgId = (int) objects[0];
                musicBean.resCovBgId = (int) objects[1];
                musicBean.kindId = (int) objects[2];
                // Left pads are marked play-once, whereas the right half sets isPlayOnce false.
                musicBean.isPlayOnce = true;
                // posI falls back to row 0 if the grid outgrows SOUND_EFFECTS_LEFT_MUSIC_DATA, and
                // posJ falls back to column 0 when type is past the row's six columns; only the
                // upper bound is checked, so type must not be negative. Example: i = 2, j = 1,
                // type 3 picks row 9, column 3, R.raw.loop2; type 7 picks column 0,
                // R.raw.sound10_l.
                int posI = i * 4 + j >= SOUND_EFFECTS_LEFT_MUSIC_DATA.length ? 0 : i * 4 + j;
                int posJ = type >= SOUND_EFFECTS_LEFT_MUSIC_DATA[posI].length ? 0 : type;
                musicBean.resFileId = (int) SOUND_EFFECTS_LEFT_MUSIC_DATA[posI][posJ];
                list.add(musicBean);
            }
        }

        return list;
    }

    /**
     * 获取音效页面右侧页面的数据
     *
     * @param type int
     * @return List
     */
    public static List<GameMusicBean> getSoundEffectsPageRightData(int type) {
        List<GameMusicBean> list = new ArrayList<>();

        //判断当前用户是否为已登录的会员，true 是，false 不是
        boolean currentVipState = SharedPreferencesUtil.isLogin() && SharedPreferencesUtil.isVip();

        Object[][] arr = SOUND_EFFECTS_RIGHT_BASE_DATA;

        // Same 4x4 expansion as the left half, driven by the four rows of
        // SOUND_EFFECTS_RIGHT_BASE_DATA.
        for (int i = 0; i < SOUND_EFFECTS_RIGHT_BASE_DATA.length; i++) {
            Object[] objects = arr[i];

            for (int j = 0; j < SOUND_EFFECTS_RIGHT_BASE_DATA.length; j++) {
                GameMusicBean musicBean = new GameMusicBean();

                // Adding 16 keeps right-half serials at 16 to 31, after the left half's 0 to 15,
                // so the two halves never share a serial number; e.g. i = 3, j = 2 gives 30.
                musicBean.serialNum = i * 4 + j + 16;
                musicBean.resNorBgId = (int) objects[0];
                musicBean.resCovBgId = (int) objects[1];
                musicBean.kindId = (int) objects[2];
                // Right pads are not play-once, unlike the left half.
                musicBean.isPlayOnce = false;
                // The short-circuit && skips reading column 3 for VIP users; for others the row's
                // own flag decides, so the first two base rows stay unlocked and the last two lock
                // all eight of their pads.
                musicBean.isLock = !currentVipState && (boolean) objects[3];

                // Column 4 is read only for locked pads because the first two base rows have just
                // four entries; reading it for them would throw ArrayIndexOutOfBoundsException.
                if (musicBean.isLock) {
                    musicBean.resLockBgId = (int) objects[4];
                }
                // Indexing and fallbacks match the left half, but every column of a right-hand
                // music row names the same sound, so type changes nothing within range; e.g. i =
                // 3, j = 2 selects row 14, R.raw.sound15_r, for any type from 0 to 5.
                int posI = i * 4 + j >= SOUND_EFFECTS_RIGHT_MUSIC_DATA.length ? 0 : i * 4 + j;
                int posJ = type >= SOUND_EFFECTS_RIGHT_MUSIC_DATA[posI].length ? 0 : type;
                musicBean.resFileId = (int) SOUND_EFFECTS_RIGHT_MUSIC_DATA[posI][posJ];//材料 ID

                list.add(musicBean);
            }
        }

        return list;
    }

}
