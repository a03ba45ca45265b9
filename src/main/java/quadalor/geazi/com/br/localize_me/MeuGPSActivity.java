/*
 * Empty activity with no behaviour; the splash tests expect it to be started next.
 */
package quadalor.geazi.com.br.localize_me;

import android.app.Activity;

public class MeuGPSActivity extends Activity {
}
