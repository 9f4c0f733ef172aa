/*
 * Runs text recognition on a bitmap with the HMS ML SDK local text analyzer and turns the
 * recognized blocks into OcrResultVO entries delivered through an OcrCallback. recognize looks up
 * the source language, then either reuses the shared analyzer field or rebuilds it. It then starts
 * an asynchronous analysis, and its success or failure handler reports to the callback and then
 * stops the analyzer. On success, app settings read through AppUtils decide how blocks are
 * treated: merged into columns for vertical comic text, kept whole as paragraphs, or split into
 * single lines. buildResult turns one block into one entry and serves both the comic and paragraph
 * paths.
 */
package com.mg.translation.ocr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.TextUtils;

import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.text.MLLocalTextSetting;
import com.huawei.hms.mlsdk.text.MLText;
import com.huawei.hms.mlsdk.text.MLTextAnalyzer;
import com.mg.base.AppUtils;
import com.mg.base.Logger;
import com.mg.translation.R;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.utils.BlockBorderComparator;
import com.mg.translation.utils.LanguageUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import language.Language;

public class HuaweiOcrEngine extends AbstractOcrEngine {
    private final Context context;
    /**
     * Analyzer shared across calls: initAnalyzer builds it, it is stopped after each analysis, and
     * only close releases it and sets it to null.
     */
    private MLTextAnalyzer analyzer;
    /**
     * Filled lazily by getSupportLanguage and null until the first call.
     */
    private List<Language> languages;
    /**
     * One list instance is reused for every successful analysis. It is cleared at the start of
     * onAnalyseSuccess, so a callback that keeps the list will see it emptied and refilled by the
     * next recognition.
     */
    private List<OcrResultVO> results;
    /**
     * Source-language key the current analyzer was built for; recognize compares it with the
     * requested language to decide whether the analyzer can be reused.
     */
    private String lastLanguage;

    public HuaweiOcrEngine(Context context) {
        this.context = context;
    }

    /**
     * The first entry is the automatic-identification choice with code "auto"; the others map a
     * display name and string resource to a two-letter code.
     */
    private void initLanguages() {
        languages = new ArrayList<>();
        languages.add(new Language("Auto", R.string.language_Auto_Identify, "auto", 0));
        languages.add(new Language("English", R.string.language_English, "en"));
        languages.add(new Language("Japanese", R.string.language_Japanese, "ja"));
        languages.add(new Language("Chinese", R.string.language_Chinese, "zh"));
        languages.add(new Language("French", R.string.language_French, "fr"));
        languages.add(new Language("Spanish", R.string.language_Spanish, "es"));
        languages.add(new Language("Korean", R.string.language_Korean, "ko"));
        languages.add(new Language("Portuguese", R.string.language_Portuguese, "pt"));
        languages.add(new Language("Italian", R.string.language_Italian, "it"));
        languages.add(new Language("German", R.string.language_German, "de"));
        languages.add(new Language("Russian", R.string.language_Russian, "ru"));
    }

    /**
     * Maps the recognition-source setting to a mode number: 1 when it equals "sparse", 2 for any
     * other value, including null.
     */
    public int getOcrMode() {
        String tessRecognitionSource = AppUtils.getTessRecognitionSource(context);
        if ("sparse".equals(tessRecognitionSource)) {
            return 1;
        }
        return 2;
    }

    /**
     * Records the language first so the next recognize call can match against it, then builds a
     * local analyzer for the given language code; any previous analyzer is not released here.
     */
    private void initAnalyzer(String language, String code) {
        this.lastLanguage = language;
        Logger.log("自动模式");
        MLLocalTextSetting setting = new MLLocalTextSetting.Factory()
                .setOCRMode(1)
                .setLanguage(code)
                .create();
        analyzer = MLAnalyzerFactory.getInstance().getLocalTextAnalyzer(setting);
    }

    @Override
    public void recognize(Bitmap bitmap, String sourceLanguage, String targetLanguage, int rotate, int wordsNewType, OcrCallback callback) {
        // An unknown source language fails at once with code -3002, before any analyzer is
        // touched.
        Language language = getLanguageVo(sourceLanguage);
        if (language == null) {
            callback.onFail(-3002, "language not  exits");
            return;
        }
        // Reuse the analyzer only if it is still available and was built for this same language;
        // otherwise release it and build a new one.
        if (analyzer != null && analyzer.isAvailable()) {
            if (!sourceLanguage.equals(lastLanguage)) {
                close();
                initAnalyzer(sourceLanguage, language.getCode());
            }
        } else {
            initAnalyzer(sourceLanguage, language.getCode());
        }
        // Analysis runs asynchronously, so recognize returns before the callback fires; both
        // handlers end by stopping the analyzer.
        MLFrame frame = new MLFrame.Creator().setBitmap(bitmap).create();
        analyzer.asyncAnalyseFrame(frame).addOnSuccessListener(text -> {
            onAnalyseSuccess(callback, bitmap, rotate, wordsNewType, sourceLanguage, text);
        }).addOnFailureListener(e -> {
            onAnalyseFail(callback, e);
        });
    }

    /**
     * Fills the shared results list from the analyzer output and reports it once through
     * callback.onResult. When there are no blocks, it reports an empty list with empty merged
     * text.
     */
    private void onAnalyseSuccess(OcrCallback callback, Bitmap bitmap, int rotate, int wordsNewType, String sourceLanguage, MLText text) {
        if (this.results == null) {
            this.results = new ArrayList<>();
        }
        this.results.clear();
        //判断空不
        List<MLText.Block> blocks = text.getBlocks();
        if (blocks == null || blocks.size() == 0) {
            Logger.log("====空的:");
            callback.onResult(this.results, "", bitmap, true, rotate, wordsNewType,false);
            stopAnalyzer();
            return;
        }
        // Lowercasing and no-space joining are decided once per analysis and passed down to
        // buildResult.
        boolean isXiaoxie = AppUtils.isXiaoxieLineMode(context);
        boolean isNoSpaceLanguage = LanguageUtils.isNoSpaceLanguage(sourceLanguage);
        //漫画
        if (AppUtils.isOcrComicMode(context)) {
            List<MLText.Block> sourceLines = new ArrayList<>(blocks);
            Collections.sort(sourceLines, new BlockBorderComparator());
            List<MLText.Block> mergedBlocks = new ArrayList<>();
            int size = sourceLines.size();
            for (int i = 0; i < size; i++) {
                MLText.Block block = sourceLines.get(i);
                OcrResultVO result = buildResult(block, isNoSpaceLanguage, true, isXiaoxie);
                if (result != null) {
                    Rect border = block.getBorder();
                    result.setRect(border);
                    result.setOcrFlag(getFlag());
                    int left = border.left;
                    int right = border.right;
                    int top = border.top;
                    int bottom = border.bottom;
                    int width = border.width();
                    int height = border.height();
                    String strValue = block.getStringValue();
                    List<MLText.TextLine> lines = block.getContents();
                    int linesNum = lines.size();
                    Logger.log("left:" + border.left + "\t" + result.getSourceStr());
                    result.setLines(linesNum);
                    if (result.isVerticalState()) {
                        if (mergedBlocks.contains(block)) {
                            Logger.log("==已经添加=:\t");
                            continue;
                        }
                        // Merge thresholds, worked through: a block 60 px wide with 2 lines gives
                        // charWidth 60/2 = 30, and 200 px high with 20 characters gives lineHeight
                        // 200*2/20 = 20. A candidate whose top differs by more than 20 px is
                        // skipped, and one whose left edge is under 30 px from the current right
                        // edge is merged.
                        int charWidth = width / linesNum;
                        int lineHeight = height * linesNum /strValue.length();
                        StringBuilder result2Builder = new StringBuilder(result.getSourceStr());
                        for (int j = i + 1; j < size; j++) {
                            MLText.Block block2 = sourceLines.get(j);
                            OcrResultVO result2 = buildResult(block2, isNoSpaceLanguage, true, isXiaoxie);
                            if (result2 == null) {
                                continue;
                            }
                            if (!result2.isVerticalState()) {
                                Logger.log("====对比的这个布局不是竖直 :" + block2.getStringValue());
                                continue;
                            }
                            Rect border2 = block2.getBorder();
                            int left2 = border2.left;
                            int right2 = border2.right;
                            int top2 = border2.top;
                            int bottom2 = border2.bottom;
                            // top and right grow as blocks merge, so later candidates are measured
                            // against the enlarged box, not the first block's border.
                            int topSpace = Math.abs(top2 - top);
                            if (topSpace > lineHeight) {
                                Logger.log("====高度不一致  返回:"+ block2.getStringValue() + "\ttopSpace:" + topSpace + "\t" + lineHeight);
                                continue;
                            }
                            int space = Math.abs(left2 - right);
                            if (space < charWidth) {
                                linesNum += block2.getContents().size();
                                if (isNoSpaceLanguage) {
                                    // Each merged block's text is inserted in front of the text
                                    // collected so far, so the last merged block reads first.
                                    result2Builder.insert(0, result2.getSourceStr());
                                } else {
                                    result2Builder.insert(0, result2.getSourceStr() + " ");
                                }
                                //以大为标准
                                if (left > left2) {
                                    left = left2;
                                }
                                if (right < right2) {
                                    right = right2;
                                }
                                if (top > top2) {
                                    top = top2;
                                }
                                if (bottom < bottom2) {
                                    bottom = bottom2;
                                }
                                // The block's own Rect is reset to the union of all merged
                                // borders, and that Rect is what the entry carries.
                                border.set(left, top, right, bottom);
                                mergedBlocks.add(block2);
                            }
                        }
                        String str2 = result2Builder.toString();
                        result.setSourceStr(str2);
                        Logger.log("一行的结果:" + str2);
                        result.setLines(linesNum);
                        result.setRect(border);
                        result.setOcrFlag(getFlag());
                        this.results.add(result);
                    } else {
                        this.results.add(result);
                    }
                }
            }
            sourceLines.clear();
            mergedBlocks.clear();
        } else {
            // Paragraph mode emits one entry per block; otherwise each non-empty line of every
            // block becomes its own entry.
            boolean isParagraph = AppUtils.isParagraphLineMode(context);
            for (MLText.Block block : blocks) {
                List<MLText.TextLine> lines = block.getContents();
                int linesNum = lines.size();
                Logger.log("lineSize:" + linesNum + "\t=======blockContent=====" + block.getStringValue());
                if (isParagraph) {
                    OcrResultVO result = buildResult(block, isNoSpaceLanguage, false, isXiaoxie);
                    if (result != null) {
                        result.setRect(block.getBorder());
                        result.setOcrFlag(getFlag());
                        this.results.add(result);
                    }
                } else {
                    //按行分割
                    for (MLText.TextLine line : lines) {
                        String lineContent = line.getStringValue();
                        if (TextUtils.isEmpty(lineContent)) {
                            continue;
                        }
                        if (isXiaoxie) {
                            lineContent = lineContent.toLowerCase();
                        }
                        OcrResultVO result = new OcrResultVO();
                        Rect rect = line.getBorder();
                        // A line counts as vertical only when its border is taller than wide and
                        // it has more than one character, so a single tall "I" stays horizontal.
                        if (rect != null && rect.width() < rect.height()) {
                            //长宽>1  并且本身又是竖直模式
                            if (lineContent.length() > 1) {
                                result.setVerticalState(true);
                            }
                        }
                        result.setRect(rect);
                        result.setOcrFlag(getFlag());
                        // A line made of one symbol character is dropped, even though its rect and
                        // flag were already set.
                        boolean isSymbolOnly = (lineContent.length() == 1 && LanguageUtils.isSymbol(lineContent));
                        if (isSymbolOnly) {
                            continue;
                        }
                        result.setSourceStr(lineContent);
                        this.results.add(result);
                    }
                }
            }
        }
        // Combined text is each entry's source string followed by a newline; two entries "Hello"
        // and "World" give "Hello\nWorld\n".
        StringBuilder builder = new StringBuilder();
        if (this.results != null) {
            for (OcrResultVO vo : this.results) {
                builder.append(vo.getSourceStr()).append("\n");
            }
        }
        // isMerge is always passed as true and reverseState as false. The analyzer is then stopped
        // but kept, so a later call can reuse it.
        callback.onResult(this.results, builder.toString(), bitmap, true, rotate, wordsNewType,false);
        stopAnalyzer();
    }

    /**
     * Failure reports code -3001 with the exception's message, then stops the analyzer just like
     * the success path.
     */
    private void onAnalyseFail(OcrCallback callback, Exception e) {
        Logger.log("====error:" + e.getMessage());
        callback.onFail(-3001, e.getMessage());
        stopAnalyzer();
    }

    /**
     * Stops the analyzer without releasing it, so recognize can reuse it while isAvailable still
     * reports true; an IOException from stop is ignored.
     */
    private void stopAnalyzer() {
        // Stop analyzer.
        try {
            if (analyzer != null) {
                analyzer.stop();
            }
            Logger.log("==stopMLTextAnalyzer==");
        } catch (IOException e) {
        }
    }

    @Override
    public String getName() {
        return context.getString(R.string.ocr_type_huawei);
    }

    @Override
    public void close() {
        // Stops and releases the analyzer, then nulls it so the next recognize builds a fresh one.
        // It does nothing when there is no analyzer, and any exception is only printed.
        try {
            if (analyzer == null) {
                return;
            }
            // Stop analyzer.
            analyzer.stop();
            analyzer.release();
            analyzer = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public List<Language> getSupportLanguage() {
        // Built on first request; later calls return the same list.
        if (languages == null) {
            initLanguages();
        }
        return languages;
    }

    /**
     * Turns one block into one entry, or returns null for an empty block or a single-symbol
     * result. It is vertical when any non-empty line is taller than wide and longer than one
     * character.
     */
    public OcrResultVO buildResult(MLText.Block block, boolean isNoSpaceLanguage, boolean isReverse, boolean isXiaoxie) {
        String blockContent = block.getStringValue();
        if (TextUtils.isEmpty(blockContent)) {
            return null;
        }
        OcrResultVO result = new OcrResultVO();
        List<MLText.TextLine> lines = block.getContents();
        StringBuilder builder = new StringBuilder();
        boolean isVerticalState = false;//默认是横向
        for (MLText.TextLine line : lines) {
            String lineContent = line.getStringValue();
            if (TextUtils.isEmpty(lineContent)) {
                continue;
            }
            if (isNoSpaceLanguage) {
                builder.append(lineContent);
            } else {
                // Each line gets a leading space and the whole string is trimmed afterwards, so
                // lines "Hi" and "there" give "Hi there"; no-space languages are joined directly.
                builder.append(" ").append(lineContent);
            }
            if (line.getBorder() != null && line.getBorder().width() < line.getBorder().height()) {
                //长宽>1  并且本身又是竖直模式
                if (lineContent.length() > 1) {
                    isVerticalState = true;
                }
            }
        }
        String sourceStr = builder.toString().trim();
        Rect rect = block.getBorder();
        result.setVerticalState(isVerticalState);
        int linesNum = lines.size();
        result.setLines(linesNum);
        result.setRect(rect);
        //漫画模式
        if (isReverse && isVerticalState && linesNum > 1) {
            //反着算一下
            StringBuilder builder2 = new StringBuilder();
            for (int i = linesNum - 1; i >= 0; i--) {
                MLText.TextLine line = lines.get(i);
                String lineContent = line.getStringValue();
                if (TextUtils.isEmpty(lineContent)) {
                    continue;
                }
                if (isNoSpaceLanguage) {
                    builder2.append(lineContent);
                } else {
                    builder2.append(" ").append(lineContent);
                }
            }
            sourceStr = builder2.toString().trim();
        }
        // Lowercasing runs after any reversal, so it applies to whichever string is kept.
        if (isXiaoxie) {
            sourceStr = sourceStr.toLowerCase();
        }
        result.setSourceStr(sourceStr);
        result.setVerticalState(isVerticalState);
        // A block whose lines are all empty still yields an entry with an empty string; only a
        // lone symbol character is rejected here.
        boolean isSymbolOnly = (sourceStr.length() == 1 && LanguageUtils.isSymbol(sourceStr));
        if (isSymbolOnly) {
            return null;
        }
        return result;
    }

    @Override
    public int getFlag() {
        return 0;
    }
}
