/*
 * Builds MusicKindBean lists from two hard-coded parallel tables. KIND holds one row per category
 * (icon, big icon, name, description), and KIND_EXAMPLE_MUSIC holds that category's example tracks
 * (serial number, title, raw resource id) at the same index. getAllData converts every row and
 * getSomeData only the first count rows; both pair the tables by index and cast each Object cell
 * back to its expected type. The two tables must therefore keep the same order and length, and
 * each row must keep its column order. Every call builds new beans, so callers can change
 * selection or playback fields without touching the tables.
 */
package com.peldevik.dajidian.bean;

import com.peldevik.dajidian.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义：获取各种音乐的类（工厂方法）
 */

public class MusicKindFactory {
    /**
     * 音乐种类数组（二维数组）：
     * 0. 图标资源id 1. 大图标资源id 2. 名称 3. 描述/介绍
     */
    public static final Object[][] KIND = {
            {
                    R.drawable.bass_icon,
                    R.drawable.bass_icon_details,
                    "Bass",
                    "贝斯是乐队中一般必不可少的乐器之一," +
                            "它在乐队中主要担任低音声部," +
                            "有时也作即兴独奏。传统爵士乐一般都采用原声贝司" +
                            "(即低音提琴)来体现它的原始风味。而在现代爵士乐" +
                            "(特别是融合爵士)中经常运用电贝斯或电子合成器中的合成贝斯音。"
            },
            {
                    R.drawable.drums_icon,
                    R.drawable.drum_icon_details,
                    "Drums",
                    "架子鼓即爵士鼓," +
                            "是爵士乐队中十分重要的一种打击乐器," +
                            "它通常由一个脚踏的低音大鼓" +
                            "(又称“底鼓”)、一个军鼓、二个或以上嗵嗵鼓、一个或两个吊镲、一个节奏镲和一个带踏板的踩镲" +
                            "等部分组成。"
            },
            {
                    R.drawable.guitar_icon,
                    R.drawable.guitar_icon_details,
                    "Guitar",
                    "吉他在流行音乐、摇滚音乐、蓝调、民歌、佛朗明哥中," +
                            "常被视为主要乐器。而在古典音乐的领域里," +
                            "吉他常以独奏或二重奏的型式演出;" +
                            "当然,在室内乐和管弦乐中,吉他亦扮演着相当程度的陪衬角色。"
            },
            {
                    R.drawable.melodic_icon,
                    R.drawable.melodic_icon_details,
                    "Melodic",
                    "旋律,是音乐的首要要素。" +
                            "通常指若干乐音经过艺术构思而形成的有组织、节奏的序列。" +
                            "按一定的音高、时值和音量构成的、具有逻辑因素的单声部进行的。" +
                            "旋律是由许多音乐基本要素," +
                            "如调式、节奏、节拍、力度、音色表演方法方式等,有机地结合而成。"
            },
            {
                    R.drawable.vocal_icon,
                    R.drawable.vocal_icon_details,
                    "Vocal",
                    "声乐是以人的声带为主," +
                            "配合口腔、舌头、鼻腔作用于气息," +
                            "发出的悦耳的、连续性、有节奏的声音。" +
                            "按音域的高低和音色的差异," +
                            "可以分为女高音、女中音、女低音和男高音、男中音、男低音。" +
                            "每一种人声的音域,大约为二个八度。"
            },
            {
                    R.drawable.fx_icon,
                    R.drawable.fx_icon_details,
                    "FX",
                    "FX技术包含3D环绕(3DHeadphone)、至纯低音(Pure Bass)、音量均衡(AutoVolume)技术,让听众沉浸在3D的音乐世界,享受充满动感震撼的体验以及音量协调一致的听觉感受。通过这一音效瞬间提升了这款新品的音质表现,也给消费者带来了全新的音乐感受。"
            },
            {
                    R.drawable.pad_icon,
                    R.drawable.pad_icon_details,
                    "Pad",
                    "音乐制作中Pad一般指用来铺底的音色。" +
                            "通常是电子合成器调制的。" +
                            "非传统物理乐器."+
                            "通常你无法在成品音乐中听清楚这个声部," +
                            "但这就像做菜时的一点香料," +
                            "会给人饱满和丰富却不油腻之感。"
            },
            {
                    R.drawable.percussion_icon,
                    R.drawable.percussion_icon_details,
                    "Percussion",
                    "打击乐器是一种以打、摇动、摩擦、刮等方式产生效果的乐器,打击乐器可能是最古老的乐器,有些打击乐器不仅仅能产生节奏,还能作出旋律与合声的效果。"
            }
    };


    /**
     * 音乐种类的实列音乐二维数组（二维数组）：
     * 0. 序号
     * 1. 标题
     * 2. 资源文件Id
     */
    public static final Object[][][] KIND_EXAMPLE_MUSIC = {
            {
                    //贝斯的示例音乐
                    {1, "AJ TechMono Bass", R.raw.kind_bass_01},
                    {2, "ALN Bass 2", R.raw.kind_bass_02},
                    {3, "Gammy", R.raw.kind_bass_03},
                    {4, "Slam", R.raw.kind_bass_04},
                    {5, "Violet", R.raw.kind_bass_05}
            },
            {
                    //鼓的示例音乐
                    {1, "Awesome", R.raw.kind_drum_01},
                    {2, "Bum Cha", R.raw.kind_drum_02},
                    {3, "Subby Perc", R.raw.kind_drum_03}
            },
            {
                    //吉他的示例音乐
                    {1, "AcousLoop", R.raw.kind_guitar_01}
            },
            {
                    //旋律的示例音乐
                    {1, "Tinkler", R.raw.kind_melodic_01}
            },
            {
                    //声乐的示例音乐
                    {1, "Take Me", R.raw.kind_vocal_01}
            },
            {
                    //FX的示例音乐
                    {1, "Spling", R.raw.kind_fx_01}
            },
            {
                    //Pad的示例音乐
                    {1, "Cool Down", R.raw.kind_pad_01}
            },
            {
                    //打击乐器的示例音乐
                    {1, "Hamster", R.raw.kind_percussion_01}
            }
    };

    /**
     * 获取全部种类的数据
     */
    public static List<MusicKindBean> getAllData() {
        // A new list is built on each call; the static tables themselves are never handed out.
        List<MusicKindBean> listBean = new ArrayList<>();

        Object[] objectKind;
        Object[][] objectsExampleMusic;
        MusicKindBean tempBean;
        MusicKindBean.ExampleMusic tempMusic;
        // KIND drives the loop and KIND_EXAMPLE_MUSIC is read at the same index: with the current
        // eight rows in each, index 0 pairs Bass with its five bass tracks and index 2 pairs
        // Guitar with its single track. A track table shorter than KIND would throw
        // ArrayIndexOutOfBoundsException here.
        for (int i = 0; i < KIND.length; i++) {
            objectKind = KIND[i];
            objectsExampleMusic = KIND_EXAMPLE_MUSIC[i];
            tempBean = new MusicKindBean();
            // Cells are stored as Object, so the R ids are autoboxed Integers and unbox through
            // the (int) cast; swapping the columns of a row would make these casts throw
            // ClassCastException.
            tempBean.resIconId = (int) objectKind[0];//图标
            tempBean.resIconBigId = (int) objectKind[1];//大图标
            tempBean.strKindName = (String) objectKind[2];//种类名称
            tempBean.strDescription = (String) objectKind[3];//种类描述
            //实列音乐
            tempBean.listExampleMusic = new ArrayList<>();
            // Each track row becomes one ExampleMusic. Only the serial number, name and file id
            // are filled, which leaves boolSelect false and playStatus, soundId and streamId at 0
            // until later code sets them.
            for (Object[] objectExampleMusic : objectsExampleMusic) {
                tempMusic = new MusicKindBean.ExampleMusic();
                tempMusic.serialNum = (int) objectExampleMusic[0];//序号
                tempMusic.strMusicName = (String) objectExampleMusic[1];//歌曲名称
                tempMusic.resFileId = (int) objectExampleMusic[2];//文件Id
                tempBean.listExampleMusic.add(tempMusic);
            }
            listBean.add(tempBean);
        }

        return listBean;
    }

    /**
     * 获取部分种类的数据
     *
     * @param count 截取的长度
     */
    public static List<MusicKindBean> getSomeData(int count) {
        // Performs the same conversion as getAllData but can stop early.
        List<MusicKindBean> listBean = new ArrayList<>();

        Object[] objectKind;
        Object[][] objectsExampleMusic;
        MusicKindBean tempBean;
        MusicKindBean.ExampleMusic tempMusic;
        // Both bounds are checked, so count is clamped: count 3 yields Bass, Drums and Guitar,
        // count 20 yields all eight categories, and count 0 or any negative value yields an empty
        // list.
        for (int i = 0; i < KIND.length && i < count; i++) {
            objectKind = KIND[i];
            objectsExampleMusic = KIND_EXAMPLE_MUSIC[i];
            tempBean = new MusicKindBean();
            tempBean.resIconId = (int) objectKind[0];
            tempBean.resIconBigId = (int) objectKind[1];
            tempBean.strKindName = (String) objectKind[2];
            tempBean.strDescription = (String) objectKind[3];
            tempBean.listExampleMusic = new ArrayList<>();
            // Each track gets the same three fields as in getAllData; the playback fields keep
            // their defaults.
            for (Object[] objectExampleMusic : objectsExampleMusic) {
                tempMusic = new MusicKindBean.ExampleMusic();
                tempMusic.serialNum = (int) objectExampleMusic[0];
                tempMusic.strMusicName = (String) objectExampleMusic[1];
                tempMusic.resFileId = (int) objectExampleMusic[2];
                tempBean.listExampleMusic.add(tempMusic);
            }
            listBean.add(tempBean);
        }

        return listBean;
    }

}
