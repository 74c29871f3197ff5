package net.sourceforge.pinyin4j;

import net.sourceforge.pinyin4j.multipinyin.Trie;

/** Hands out pinyin4j's character-to-pinyin table, which the library keeps package-private. */
public final class PinyinTables {
    private PinyinTables() {
    }

    public static Trie unicodeToHanyuPinyinTable() {
        return ChineseToPinyinResource.getInstance().getUnicodeToHanyuPinyinTable();
    }
}
