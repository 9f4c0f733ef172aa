/*
 * Picks an OcrEngine implementation from a numeric type: 0 gives HuaweiOcrEngine, 1
 * LocalOcrEngine, 2 DefaultOcrEngine, 8 CloudOcrEngine and 9 OfflineOcrEngine, and any other value
 * falls back to DefaultOcrEngine.
 */
package com.mg.translation.ocr;

import android.content.Context;

import com.mg.base.Logger;

public class OcrFactory {
    public static OcrEngine create(Context context, int type) {
        Logger.log("createOcr ====:" + type);
        if (type == 2) {
            return new DefaultOcrEngine(context);
        }else if (type == 8) {
            return new CloudOcrEngine(context);
        }else if (type == 1) {
            return new LocalOcrEngine(context);
        }else if (type == 9) {
            return new OfflineOcrEngine(context);
        }else if(type == 0){
            return new HuaweiOcrEngine(context);
        }
        return new DefaultOcrEngine(context);
    }
}
