/*
 * Holds a translation of several recognized text boxes: the combined text kept by the parent, plus
 * the list of boxes returned as given.
 */
package translate;

import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.List;

/**
 * The translation of an image's text boxes: each box with its translated text (getDestStr).
 */
public class MultiTranslateResult extends TranslateResult {
    private final List<OcrResultVO> resultList;

    public MultiTranslateResult(String translatedText, List<OcrResultVO> resultList) {
        super(translatedText);
        this.resultList = resultList;
    }

    public List<OcrResultVO> getResultList() {
        return resultList;
    }
}
