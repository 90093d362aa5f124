/*
 * Builds three fixed word lists of MyLetterBean entries for the letter screens: four-character
 * idioms, two-character words, and single characters. Each entry pairs Chinese text with its
 * tone-marked pinyin, one space-separated syllable per character, and passes false as the third
 * constructor argument. The three static methods share no state and can be called in any order.
 * Each call builds a new ArrayList filled with newly constructed beans, so a caller may reorder,
 * trim or change what it gets without affecting later calls or the other lists. The lists keep
 * repeated entries, so their sizes count those repeats.
 */
package app.letter;

import flc.ast.bean.MyLetterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Holder for the static list factories below. It has no fields and nothing to set up first, and
 * the class itself is never instantiated.
 */
public class LetterDataSource {

    /**
     * Returns 88 entries in insertion order, so getIdioms().get(0) is 山清水秀 and get(87) is 别具一格.
     * The first 35 entries, through 山容水态, are scenery phrases; general idioms follow from 爱不释手.
     * Two texts appear twice, so a set built from the texts holds 86.
     */
    public static List<MyLetterBean>  getIdioms(){
        // The list is created afresh on each call and filled in source order. Index positions seen
        // by callers therefore follow the order of the add calls below, and inserting a line
        // shifts every later index by one.
        List<MyLetterBean> idiomLettters = new ArrayList<>();
        // Constructor arguments are the text, then its pinyin, then false. Here 山清水秀 has four
        // characters and its pinyin "shān qīng shuǐ xiù" has four syllables.
        idiomLettters.add(new MyLetterBean("山清水秀", "shān qīng shuǐ xiù", false));
        idiomLettters.add(new MyLetterBean("鸟语花香", "niǎo yǔ huā xiāng", false));
        // This phrase is added again later, so it sits at both index 2 and index 38. Code that
        // looks an entry up by text finds the first copy, at index 2.
        idiomLettters.add(new MyLetterBean("百花齐放", "bǎi huā qí fàng", false));
        idiomLettters.add(new MyLetterBean("春意盎然", "chūn yì àng rán", false));
        idiomLettters.add(new MyLetterBean("柳暗花明", "liǔ àn huā míng", false));
        idiomLettters.add(new MyLetterBean("繁花似锦", "fán huā sì jǐn", false));
        idiomLettters.add(new MyLetterBean("万紫千红", "wàn zǐ qiān hóng", false));
        idiomLettters.add(new MyLetterBean("风和日丽", "fēng hé rì lì", false));
        idiomLettters.add(new MyLetterBean("秋高气爽", "qiū gāo qì shuǎng", false));
        idiomLettters.add(new MyLetterBean("碧水蓝天", "bì shuǐ lán tiān", false));
        idiomLettters.add(new MyLetterBean("青山绿水", "qīng shān lǜ shuǐ", false));
        idiomLettters.add(new MyLetterBean("湖光山色", "hú guāng shān sè", false));
        idiomLettters.add(new MyLetterBean("水天一色", "shuǐ tiān yī sè", false));
        idiomLettters.add(new MyLetterBean("波光粼粼", "bō guāng lín lín", false));
        idiomLettters.add(new MyLetterBean("烟波浩渺", "yān bō hào miǎo", false));
        idiomLettters.add(new MyLetterBean("绿草如茵", "lǜ cǎo rú yīn", false));
        idiomLettters.add(new MyLetterBean("白雪皑皑", "bái xuě ái ái", false));
        idiomLettters.add(new MyLetterBean("银装素裹", "yín zhuāng sù guǒ", false));
        idiomLettters.add(new MyLetterBean("月明星稀", "yuè míng xīng xī", false));
        idiomLettters.add(new MyLetterBean("云雾缭绕", "yún wù liáo rào", false));
        idiomLettters.add(new MyLetterBean("锦绣河山", "jǐn xiù hé shān", false));
        idiomLettters.add(new MyLetterBean("山光水色", "shān guāng shuǐ sè", false));
        idiomLettters.add(new MyLetterBean("青山不老", "qīng shān bù lǎo", false));
        idiomLettters.add(new MyLetterBean("绿水青山", "lǜ shuǐ qīng shān", false));
        idiomLettters.add(new MyLetterBean("花团锦簇", "huā tuán jǐn cù", false));
        idiomLettters.add(new MyLetterBean("花红柳绿", "huā hóng liǔ lǜ", false));
        idiomLettters.add(new MyLetterBean("江山如画", "jiāng shān rú huà", false));
        idiomLettters.add(new MyLetterBean("水碧山青", "shuǐ bì shān qīng", false));
        idiomLettters.add(new MyLetterBean("峰峦雄伟", "fēng luán xióng wěi", false));
        idiomLettters.add(new MyLetterBean("峰峦叠嶂", "fēng luán dié zhàng", false));
        idiomLettters.add(new MyLetterBean("山川壮丽", "shān chuān zhuàng lì", false));
        idiomLettters.add(new MyLetterBean("美不胜收", "měi bù shèng shōu", false));
        idiomLettters.add(new MyLetterBean("水软山温", "shuǐ ruǎn shān wēn", false));
        idiomLettters.add(new MyLetterBean("山水相依", "shān shuǐ xiāng yī", false));
        idiomLettters.add(new MyLetterBean("山容水态", "shān róng shuǐ tài", false));
        // The scenery run ends above this line, and the general idioms start here. Nothing in the
        // code marks the split, so it shows only in the contents.
        idiomLettters.add(new MyLetterBean("爱不释手", "ài bù shì shǒu", false));
        idiomLettters.add(new MyLetterBean("安然无恙", "ān rán wú yàng", false));
        idiomLettters.add(new MyLetterBean("拔苗助长", "bá miáo zhù zhǎng", false));
        // This second copy of 百花齐放 sits at index 38. Removing either copy lowers the list size to
        // 87 and shifts the index of every entry after the removed one.
        idiomLettters.add(new MyLetterBean("百花齐放", "bǎi huā qí fàng", false));
        idiomLettters.add(new MyLetterBean("百发百中", "bǎi fā bǎi zhòng", false));
        idiomLettters.add(new MyLetterBean("实事求是", "shí shì qiú shì", false));
        idiomLettters.add(new MyLetterBean("精益求精", "jīng yì qiú jīng", false));
        // 志同道合 first appears here at index 42. It appears again at index 73, so a lookup by text
        // returns this earlier entry.
        idiomLettters.add(new MyLetterBean("志同道合", "zhì tóng dào hé", false));
        idiomLettters.add(new MyLetterBean("争先恐后", "zhēng xiān kǒng hòu", false));
        idiomLettters.add(new MyLetterBean("腾云驾雾", "téng yún jià wù", false));
        idiomLettters.add(new MyLetterBean("掩耳盗铃", "yǎn ěr dào líng", false));
        idiomLettters.add(new MyLetterBean("亡羊补牢", "wáng yáng bǔ láo", false));
        idiomLettters.add(new MyLetterBean("刻舟求剑", "kè zhōu qiú jiàn", false));
        idiomLettters.add(new MyLetterBean("滥竽充数", "làn yú chōng shù", false));
        idiomLettters.add(new MyLetterBean("画蛇添足", "huà shé tiān zú", false));
        idiomLettters.add(new MyLetterBean("守株待兔", "shǒu zhū dài tù", false));
        idiomLettters.add(new MyLetterBean("井底之蛙", "jǐng dǐ zhī wā", false));
        idiomLettters.add(new MyLetterBean("狐假虎威", "hú jiǎ hǔ wēi", false));
        idiomLettters.add(new MyLetterBean("悬崖勒马", "xuán yá lè mǎ", false));
        idiomLettters.add(new MyLetterBean("狗急跳墙", "gǒu jí tiào qiáng", false));
        idiomLettters.add(new MyLetterBean("闻鸡起舞", "wén jī qǐ wǔ", false));
        idiomLettters.add(new MyLetterBean("对牛弹琴", "duì niú tán qín", false));
        idiomLettters.add(new MyLetterBean("狡兔三窟", "jiǎo tù sān kū", false));
        idiomLettters.add(new MyLetterBean("指鹿为马", "zhǐ lù wéi mǎ", false));
        idiomLettters.add(new MyLetterBean("杯弓蛇影", "bēi gōng shé yǐng", false));
        idiomLettters.add(new MyLetterBean("亡羊得牛", "wáng yáng dé niú", false));
        idiomLettters.add(new MyLetterBean("唇亡齿寒", "chún wáng chǐ hán", false));
        idiomLettters.add(new MyLetterBean("塞翁失马", "sài wēng shī mǎ", false));
        idiomLettters.add(new MyLetterBean("黔驴技穷", "qián lǘ jì qióng", false));
        idiomLettters.add(new MyLetterBean("叶公好龙", "yè gōng hào lóng", false));
        idiomLettters.add(new MyLetterBean("画龙点睛", "huà lóng diǎn jīng", false));
        idiomLettters.add(new MyLetterBean("熟能生巧", "shú néng shēng qiǎo", false));
        idiomLettters.add(new MyLetterBean("卧薪尝胆", "wò xīn cháng dǎn", false));
        idiomLettters.add(new MyLetterBean("悬崖峭壁", "xuán yá qiào bì", false));
        idiomLettters.add(new MyLetterBean("杯水车薪", "bēi shuǐ chē xīn", false));
        idiomLettters.add(new MyLetterBean("赞不绝口", "zàn bù jué kǒu", false));
        idiomLettters.add(new MyLetterBean("美中不足", "měi zhōng bù zú", false));
        idiomLettters.add(new MyLetterBean("斩草除根", "zhǎn cǎo chú gēn", false));
        // This repeat of 志同道合 sits at index 73. It is the second of the two repeated texts in this
        // list, which is why the 88 entries hold only 86 distinct idioms.
        idiomLettters.add(new MyLetterBean("志同道合", "zhì tóng dào hé", false));
        idiomLettters.add(new MyLetterBean("抛砖引玉", "pāo zhuān yǐn yù", false));
        idiomLettters.add(new MyLetterBean("金石为开", "jīn shí wéi kāi", false));
        idiomLettters.add(new MyLetterBean("见义勇为", "jiàn yì yǒng wéi", false));
        idiomLettters.add(new MyLetterBean("不耻下问", "bù chǐ xià wèn", false));
        idiomLettters.add(new MyLetterBean("精忠报国", "jīng zhōng bào guó", false));
        idiomLettters.add(new MyLetterBean("舍己为人", "shě jǐ wèi rén", false));
        idiomLettters.add(new MyLetterBean("豁然开朗", "huò rán kāi lǎng", false));
        idiomLettters.add(new MyLetterBean("怡然自乐", "yí rán zì lè", false));
        idiomLettters.add(new MyLetterBean("鸡犬相闻", "jī quǎn xiāng wén", false));
        // The pinyin is written "qiān jūn yī fà", so any comparison against this string must match
        // these exact tone marks and single spaces.
        idiomLettters.add(new MyLetterBean("千钧一发", "qiān jūn yī fà", false));
        idiomLettters.add(new MyLetterBean("小心翼翼", "xiǎo xīn yì yì", false));
        idiomLettters.add(new MyLetterBean("如饥似渴", "rú jī sì kě", false));
        idiomLettters.add(new MyLetterBean("焕然一新", "huàn rán yī xīn", false));
        idiomLettters.add(new MyLetterBean("别具一格", "bié jù yī gé", false));
        // The caller receives the list itself, and nothing keeps a reference to it here. That is
        // why edits to the returned list never show up in later calls.
        return idiomLettters;
    }

    /**
     * Returns 88 two-character words in insertion order, each with two pinyin syllables, for
     * example 美好 with "měi hǎo" at index 0. Several words repeat, so the list holds only 79
     * distinct texts. 清新 appears three times, at indices 21, 28 and 50. 热情, 简洁, 精彩, 优雅, 明亮 and 真诚
     * each appear twice.
     */
    public static List<MyLetterBean>  getVirtueWords(){
        // The local list reuses the name from getIdioms but is a separate ArrayList. The two
        // methods never share contents.
        List<MyLetterBean> idiomLettters = new ArrayList<>();
        idiomLettters.add(new MyLetterBean("美好", "měi hǎo", false));
        idiomLettters.add(new MyLetterBean("快乐", "kuài lè", false));
        idiomLettters.add(new MyLetterBean("希望", "xī wàng", false));
        idiomLettters.add(new MyLetterBean("梦想", "mèng xiǎng", false));
        idiomLettters.add(new MyLetterBean("自由", "zì yóu", false));
        idiomLettters.add(new MyLetterBean("平静", "píng jìng", false));
        // 热情 first appears here at index 6 and again at index 37. Anything counting by text sees
        // two entries for it.
        idiomLettters.add(new MyLetterBean("热情", "rè qíng", false));
        idiomLettters.add(new MyLetterBean("勇敢", "yǒng gǎn", false));
        idiomLettters.add(new MyLetterBean("坚强", "jiān qiáng", false));
        idiomLettters.add(new MyLetterBean("温柔", "wēn róu", false));
        idiomLettters.add(new MyLetterBean("善良", "shàn liáng", false));
        idiomLettters.add(new MyLetterBean("真诚", "zhēn chéng", false));
        idiomLettters.add(new MyLetterBean("信任", "xìn rèn", false));
        idiomLettters.add(new MyLetterBean("理解", "lǐ jiě", false));
        idiomLettters.add(new MyLetterBean("宽容", "kuān róng", false));
        idiomLettters.add(new MyLetterBean("尊重", "zūn zhòng", false));
        idiomLettters.add(new MyLetterBean("友谊", "yǒu yì", false));
        idiomLettters.add(new MyLetterBean("爱情", "ài qíng", false));
        idiomLettters.add(new MyLetterBean("幸福", "xìng fú", false));
        idiomLettters.add(new MyLetterBean("和平", "hé píng", false));
        idiomLettters.add(new MyLetterBean("明亮", "míng liàng", false));
        // This is the first of three 清新 entries, at index 21. Removing duplicates by text would
        // leave only this one.
        idiomLettters.add(new MyLetterBean("清新", "qīng xīn", false));
        idiomLettters.add(new MyLetterBean("简洁", "jiǎn jié", false));
        idiomLettters.add(new MyLetterBean("优雅", "yōu yǎ", false));
        idiomLettters.add(new MyLetterBean("独特", "dú tè", false));
        idiomLettters.add(new MyLetterBean("精彩", "jīng cǎi", false));
        idiomLettters.add(new MyLetterBean("魅力", "mèi lì", false));
        idiomLettters.add(new MyLetterBean("活力", "huó lì", false));
        // This is the second 清新 entry, at index 28. It lies between 活力 and 青春, so removing it
        // shifts every later index down by one.
        idiomLettters.add(new MyLetterBean("清新", "qīng xīn", false));
        idiomLettters.add(new MyLetterBean("青春", "qīng chūn", false));
        idiomLettters.add(new MyLetterBean("奋斗", "fèn dòu", false));
        idiomLettters.add(new MyLetterBean("成功", "chéng gōng", false));
        idiomLettters.add(new MyLetterBean("自信", "zì xìn", false));
        idiomLettters.add(new MyLetterBean("乐观", "lè guān", false));
        idiomLettters.add(new MyLetterBean("坚韧", "jiān rèn", false));
        idiomLettters.add(new MyLetterBean("耐心", "nài xīn", false));
        idiomLettters.add(new MyLetterBean("专注", "zhuān zhù", false));
        idiomLettters.add(new MyLetterBean("热情", "rè qíng", false));
        idiomLettters.add(new MyLetterBean("细心", "xì xīn", false));
        idiomLettters.add(new MyLetterBean("勤奋", "qín fèn", false));
        idiomLettters.add(new MyLetterBean("诚实", "chéng shí", false));
        idiomLettters.add(new MyLetterBean("谦虚", "qiān xū", false));
        idiomLettters.add(new MyLetterBean("谨慎", "jǐn shèn", false));
        idiomLettters.add(new MyLetterBean("慷慨", "kāng kǎi", false));
        idiomLettters.add(new MyLetterBean("公正", "gōng zhèng", false));
        idiomLettters.add(new MyLetterBean("和谐", "hé xié", false));
        idiomLettters.add(new MyLetterBean("繁荣", "fán róng", false));
        idiomLettters.add(new MyLetterBean("昌盛", "chāng shèng", false));
        idiomLettters.add(new MyLetterBean("辉煌", "huī huáng", false));
        idiomLettters.add(new MyLetterBean("灿烂", "càn làn", false));
        // This is the third 清新 entry, at index 50. Together with the other repeats it makes up
        // nine of the 88 list positions.
        idiomLettters.add(new MyLetterBean("清新", "qīng xīn", false));
        idiomLettters.add(new MyLetterBean("明媚", "míng mèi", false));
        idiomLettters.add(new MyLetterBean("悠扬", "yōu yáng", false));
        idiomLettters.add(new MyLetterBean("动听", "dòng tīng", false));
        idiomLettters.add(new MyLetterBean("精彩", "jīng cǎi", false));
        idiomLettters.add(new MyLetterBean("绚丽", "xuàn lì", false));
        idiomLettters.add(new MyLetterBean("浪漫", "làng màn", false));
        idiomLettters.add(new MyLetterBean("优雅", "yōu yǎ", false));
        idiomLettters.add(new MyLetterBean("时尚", "shí shàng", false));
        idiomLettters.add(new MyLetterBean("大方", "dà fāng", false));
        idiomLettters.add(new MyLetterBean("简洁", "jiǎn jié", false));
        idiomLettters.add(new MyLetterBean("明了", "míng liǎo", false));
        idiomLettters.add(new MyLetterBean("清晰", "qīng xī", false));
        idiomLettters.add(new MyLetterBean("干净", "gān jìng", false));
        idiomLettters.add(new MyLetterBean("整洁", "zhěng jié", false));
        // This second 明亮 entry sits at index 65, while the first is at index 20. The pinyin "míng
        // liàng" is the same in both, so the two beans are built from identical arguments.
        idiomLettters.add(new MyLetterBean("明亮", "míng liàng", false));
        idiomLettters.add(new MyLetterBean("宽敞", "kuān chǎng", false));
        idiomLettters.add(new MyLetterBean("舒适", "shū shì", false));
        idiomLettters.add(new MyLetterBean("安静", "ān jìng", false));
        idiomLettters.add(new MyLetterBean("宁静", "níng jìng", false));
        idiomLettters.add(new MyLetterBean("祥和", "xiáng hé", false));
        idiomLettters.add(new MyLetterBean("欢乐", "huān lè", false));
        idiomLettters.add(new MyLetterBean("喜悦", "xǐ yuè", false));
        idiomLettters.add(new MyLetterBean("愉悦", "yú yuè", false));
        idiomLettters.add(new MyLetterBean("开心", "kāi xīn", false));
        idiomLettters.add(new MyLetterBean("惊讶", "jīng yà", false));
        idiomLettters.add(new MyLetterBean("好奇", "hào qí", false));
        idiomLettters.add(new MyLetterBean("兴奋", "xīng fèn", false));
        idiomLettters.add(new MyLetterBean("激动", "jī dòng", false));
        idiomLettters.add(new MyLetterBean("自豪", "zì háo", false));
        idiomLettters.add(new MyLetterBean("骄傲", "jiāo ào", false));
        idiomLettters.add(new MyLetterBean("满意", "mǎn yì", false));
        idiomLettters.add(new MyLetterBean("感激", "gǎn jī", false));
        idiomLettters.add(new MyLetterBean("感恩", "gǎn ēn", false));
        idiomLettters.add(new MyLetterBean("珍惜", "zhēn xī", false));
        // This second 真诚 entry sits at index 85. The first is at index 11, near the start of the
        // list.
        idiomLettters.add(new MyLetterBean("真诚", "zhēn chéng", false));
        idiomLettters.add(new MyLetterBean("坦率", "tǎn shuài", false));
        // 坦诚 is the last entry, at index 87. New words added after it extend the list without
        // moving any existing index.
        idiomLettters.add(new MyLetterBean("坦诚", "tǎn chéng", false));
        // As with the other methods, the caller owns this returned list and may change it freely.
        return idiomLettters;
    }


    /**
     * Returns 89 single characters, each paired with one pinyin syllable, for example 安 with "ān"
     * at index 0. No text repeats in this list, so its size equals its number of distinct
     * characters.
     */
    public static List<MyLetterBean>  getSingleCharacters(){
        // The list is built fresh on each call, like the other two lists. Its beans are new
        // objects, separate from those returned by earlier calls.
        List<MyLetterBean> idiomLettters = new ArrayList<>();
        // The entries from here through 严 run roughly in pinyin order. That order is not strict,
        // because 干 "gàn" comes before 甘 "gān". Code that needs sorted output must sort the list
        // itself.
        idiomLettters.add(new MyLetterBean("安", "ān", false));
        idiomLettters.add(new MyLetterBean("悲", "bēi", false));
        idiomLettters.add(new MyLetterBean("笨", "bèn", false));
        idiomLettters.add(new MyLetterBean("痴", "chī", false));
        idiomLettters.add(new MyLetterBean("愁", "chóu", false));
        idiomLettters.add(new MyLetterBean("蠢", "chǔn", false));
        idiomLettters.add(new MyLetterBean("错", "cuò", false));
        idiomLettters.add(new MyLetterBean("呆", "dāi", false));
        idiomLettters.add(new MyLetterBean("恶", "è", false));
        idiomLettters.add(new MyLetterBean("烦", "fán", false));
        idiomLettters.add(new MyLetterBean("肥", "féi", false));
        idiomLettters.add(new MyLetterBean("疯", "fēng", false));
        idiomLettters.add(new MyLetterBean("福", "fú", false));
        // 干 and 甘 share the letters "gan" and differ only by tone mark. A search that ignores tone
        // marks would match both.
        idiomLettters.add(new MyLetterBean("干", "gàn", false));
        idiomLettters.add(new MyLetterBean("甘", "gān", false));
        idiomLettters.add(new MyLetterBean("孤", "gū", false));
        idiomLettters.add(new MyLetterBean("乖", "guāi", false));
        idiomLettters.add(new MyLetterBean("怪", "guài", false));
        idiomLettters.add(new MyLetterBean("憨", "hān", false));
        idiomLettters.add(new MyLetterBean("恨", "hèn", false));
        idiomLettters.add(new MyLetterBean("悔", "huǐ", false));
        idiomLettters.add(new MyLetterBean("浑", "hún", false));
        idiomLettters.add(new MyLetterBean("急", "jí", false));
        idiomLettters.add(new MyLetterBean("佳", "jiā", false));
        idiomLettters.add(new MyLetterBean("奸", "jiān", false));
        idiomLettters.add(new MyLetterBean("骄", "jiāo", false));
        idiomLettters.add(new MyLetterBean("惊", "jīng", false));
        idiomLettters.add(new MyLetterBean("苦", "kǔ", false));
        idiomLettters.add(new MyLetterBean("狂", "kuáng", false));
        idiomLettters.add(new MyLetterBean("懒", "lǎn", false));
        idiomLettters.add(new MyLetterBean("乐", "lè", false));
        idiomLettters.add(new MyLetterBean("泪", "lèi", false));
        idiomLettters.add(new MyLetterBean("冷", "lěng", false));
        idiomLettters.add(new MyLetterBean("乱", "luàn", false));
        idiomLettters.add(new MyLetterBean("忙", "máng", false));
        idiomLettters.add(new MyLetterBean("闷", "mèn", false));
        idiomLettters.add(new MyLetterBean("梦", "mèng", false));
        idiomLettters.add(new MyLetterBean("迷", "mí", false));
        idiomLettters.add(new MyLetterBean("妙", "miào", false));
        idiomLettters.add(new MyLetterBean("谬", "miù", false));
        idiomLettters.add(new MyLetterBean("难", "nán", false));
        idiomLettters.add(new MyLetterBean("怒", "nù", false));
        idiomLettters.add(new MyLetterBean("懦", "nuò", false));
        idiomLettters.add(new MyLetterBean("盼", "pàn", false));
        idiomLettters.add(new MyLetterBean("怕", "pà", false));
        idiomLettters.add(new MyLetterBean("贫", "pín", false));
        idiomLettters.add(new MyLetterBean("奇", "qí", false));
        idiomLettters.add(new MyLetterBean("强", "qiáng", false));
        idiomLettters.add(new MyLetterBean("巧", "qiǎo", false));
        idiomLettters.add(new MyLetterBean("怯", "qiè", false));
        idiomLettters.add(new MyLetterBean("勤", "qín", false));
        idiomLettters.add(new MyLetterBean("轻", "qīng", false));
        idiomLettters.add(new MyLetterBean("穷", "qióng", false));
        idiomLettters.add(new MyLetterBean("屈", "qū", false));
        idiomLettters.add(new MyLetterBean("傻", "shǎ", false));
        idiomLettters.add(new MyLetterBean("善", "shàn", false));
        idiomLettters.add(new MyLetterBean("舍", "shě", false));
        idiomLettters.add(new MyLetterBean("神", "shén", false));
        idiomLettters.add(new MyLetterBean("胜", "shèng", false));
        idiomLettters.add(new MyLetterBean("失", "shī", false));
        idiomLettters.add(new MyLetterBean("寿", "shòu", false));
        idiomLettters.add(new MyLetterBean("帅", "shuài", false));
        idiomLettters.add(new MyLetterBean("爽", "shuǎng", false));
        idiomLettters.add(new MyLetterBean("顺", "shùn", false));
        idiomLettters.add(new MyLetterBean("贪", "tān", false));
        idiomLettters.add(new MyLetterBean("疼", "téng", false));
        idiomLettters.add(new MyLetterBean("甜", "tián", false));
        idiomLettters.add(new MyLetterBean("歪", "wāi", false));
        idiomLettters.add(new MyLetterBean("顽", "wán", false));
        idiomLettters.add(new MyLetterBean("危", "wēi", false));
        idiomLettters.add(new MyLetterBean("稳", "wěn", false));
        idiomLettters.add(new MyLetterBean("喜", "xǐ", false));
        idiomLettters.add(new MyLetterBean("闲", "xián", false));
        idiomLettters.add(new MyLetterBean("香", "xiāng", false));
        idiomLettters.add(new MyLetterBean("邪", "xié", false));
        idiomLettters.add(new MyLetterBean("凶", "xiōng", false));
        idiomLettters.add(new MyLetterBean("羞", "xiū", false));
        // 严 ("yán") ends the pinyin-ordered run at index 77.
        idiomLettters.add(new MyLetterBean("严", "yán", false));
        // A run of colour characters starts here at index 78 and does not continue the pinyin
        // order, since it begins with 红 "hóng". It runs through 金 at the end.
        idiomLettters.add(new MyLetterBean("红", "hóng", false));
        idiomLettters.add(new MyLetterBean("黄", "huáng", false));
        idiomLettters.add(new MyLetterBean("蓝", "lán", false));
        idiomLettters.add(new MyLetterBean("绿", "lǜ", false));
        idiomLettters.add(new MyLetterBean("黑", "hēi", false));
        idiomLettters.add(new MyLetterBean("白", "bái", false));
        idiomLettters.add(new MyLetterBean("灰", "huī", false));
        idiomLettters.add(new MyLetterBean("粉", "fěn", false));
        idiomLettters.add(new MyLetterBean("棕", "zōng", false));
        idiomLettters.add(new MyLetterBean("紫", "zǐ", false));
        // 金 is the last entry, at index 88, which brings the list size to 89.
        idiomLettters.add(new MyLetterBean("金", "jīn", false));
        // The complete list goes back to the caller. Every bean in it still has false as its third
        // argument, because nothing here changes the beans after they are constructed.
        return idiomLettters;
    }

}
