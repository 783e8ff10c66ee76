package fa;

import com.google.zxing.Result;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import n8.l_2;

/**
 * The barcode scanner's result handler in its renamed form: c receives the decoded barcode.
 */
public interface a_2 extends ZXingScannerView.ResultHandler {

    void c(l_2 result);

    @Override
    default void handleResult(Result rawResult) {
        c(new l_2(rawResult.getText()));
    }
}
