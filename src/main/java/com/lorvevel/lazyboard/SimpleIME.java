/*
 * Implements a soft keyboard input method. onCreateInputView reads the stored "list" preference to
 * pick a light or dark skin, inflates the matching view, loads lowercase, uppercase and emoji
 * layouts and starts on lowercase. The view then calls onPress and onKey for every key, and onKey
 * either switches layouts, edits text through the current input connection, or commits fixed words
 * and emoticons. The caps flag and the keyboard field are shared state between shift presses and
 * the word keys, and both onKey and onPress rely on kv and vibe having been set by
 * onCreateInputView first.
 */
package com.lorvevel.lazyboard;

import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputMethodManager;

public class SimpleIME extends InputMethodService implements KeyboardView.OnKeyboardActionListener {

    // Options for the keyboard
    private Keyboard lowkb;
    private Keyboard uppkb;
    /**
     * Holds whichever letter layout shift last chose, lowkb or uppkb, so leaving the emoji layout
     * returns to the right case.
     */
    private Keyboard keyboard;
    private Keyboard emoji;
    private KeyboardView kv;
    // Vibrates on key press
    Vibrator vibe = null;
    // Denotes if caps is active
    private boolean caps = false;

    // Builds the keyboard view
    @Override
    public View onCreateInputView() {
        // Pick the light or dark skin from the preferences
        int skin = SettingsActivity.getPrefInt("list", getApplicationContext());
        // Only a stored value of 0 gives the light skin; any other value falls through to dark.
        if( skin == 0 ) {
            // Light
            kv = (KeyboardView)getLayoutInflater().inflate(R.layout.keyboard_light,null);
            lowkb = new Keyboard(this, R.xml.light);
            uppkb = new Keyboard(this, R.xml.light_caps);
            emoji = new Keyboard(this, R.xml.light_emoji);
            kv.setBackgroundColor(0xffeceff1);
        }
        else {
            // Dark
            kv = (KeyboardView)getLayoutInflater().inflate(R.layout.keyboard_dark,null);
            lowkb = new Keyboard(this, R.xml.dark);
            uppkb = new Keyboard(this, R.xml.dark_caps);
            emoji = new Keyboard(this, R.xml.dark_emoji);
            kv.setBackgroundColor(0xff263238);
        }
        // Every newly built view starts on the lowercase layout.
        keyboard = lowkb;
        kv.setKeyboard(keyboard);
        kv.setOnKeyboardActionListener(this);
        // Turns off the popup preview that would otherwise appear above each pressed key.
        kv.setPreviewEnabled(false);
        // Stored here so onPress can vibrate on every key press.
        vibe = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);
        return kv;
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        // Get the current input connection
        InputConnection ic = new InputConnectionWrapper(getCurrentInputConnection(), false) {
            // Leaves the cursor after the committed text
            @Override public boolean commitText(CharSequence text, int newCursorPosition) {
                return super.commitText(text, 1);
            }
        };
        switch (primaryCode) {
            // Change keyboards
            case Keyboard.KEYCODE_SHIFT:
                // Switch between caps and lowercase
                caps = !caps;
                // For example, caps false and then shift gives caps true, which selects uppkb and
                // redraws with it.
                if(caps) {
                    // Switch to uppercase
                    keyboard = uppkb;
                }
                else {
                    // Switch to lowercase
                    keyboard = lowkb;
                }
                // Also replaces the emoji layout if that one was showing.
                kv.setKeyboard(keyboard);
                break;
            // Delete
            case Keyboard.KEYCODE_DELETE:
                // Removes one character before the cursor and none after it.
                ic.deleteSurroundingText(1, 0);
                break;
            // ENTER
            case Keyboard.KEYCODE_DONE:
                // Sends a key-down Enter, and adds the matching key-up only on KitKat and later.
                ic.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    ic.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
                }
                break;
            // Space
            case 32:
                ic.commitText(" ",0);
                break;
            // Period
            case 46:
                ic.commitText(".",0);
                break;
            // Changing IME
            case 44:
                // Opens the Android IME change menu
                InputMethodManager imeManager = (InputMethodManager) getApplicationContext()
                        .getSystemService(INPUT_METHOD_SERVICE);
                if(imeManager != null) {
                    imeManager.showInputMethodPicker();
                }
                break;
            // Change number keyboard to emoji keyboard
            case 45:
                // Toggles by identity: from emoji it goes back to the letter layout held in
                // keyboard; from any other layout it shows emoji.
                if(kv.getKeyboard() == emoji) {
                    kv.setKeyboard(keyboard);
                }
                else {
                    kv.setKeyboard(emoji);
                }
                break;
            // Words
            case 100: if(caps) ic.commitText("Kk",0); else ic.commitText("kk",0); break;
            case 101: if(caps) ic.commitText("Oh",0); else ic.commitText("oh",0); break;
            case 102: if(caps) ic.commitText("Lol",0); else ic.commitText("lol",0); break;
            case 103: if(caps) ic.commitText("Haha",0); else ic.commitText("haha",0); break;
            case 104: if(caps) ic.commitText("Hmm",0); else ic.commitText("hmm",0); break;
            case 105: if(caps) ic.commitText("Damn",0); else ic.commitText("damn",0); break;
            case 106: if(caps) ic.commitText("Thks",0); else ic.commitText("thks",0); break;
            case 107: if(caps) ic.commitText("K",0); else ic.commitText("k",0); break;
            case 200: if(caps) ic.commitText("Cool",0); else ic.commitText("cool",0); break;
            case 201: if(caps) ic.commitText("Nice",0); else ic.commitText("nice",0); break;
            case 300: if(caps) ic.commitText("No",0); else ic.commitText("no",0); break;
            case 301: if(caps) ic.commitText("Yeah",0); else ic.commitText("yeah",0); break;
            case 302: if(caps) ic.commitText("Right",0); else ic.commitText("right",0); break;
            // Emojis
            case 500: ic.commitText("\u2299\u203f\u2299",0); break;
            case 501: ic.commitText("\u2299_\u2299",0); break;
            case 502: ic.commitText("\u2299\ufe4f\u2299",0); break;
            case 503: ic.commitText("\u2299\u03c9\u2299",0); break;
            case 504: ic.commitText("\u2742\u203f\u2742",0); break;
            case 505: ic.commitText("T_T",0); break;
            case 506: ic.commitText("^\ufe4f^",0); break;
            case 507: ic.commitText("\u2299\u203f-",0); break;
            case 508: ic.commitText("\u21c0.\u21bc",0); break;
            case 509: ic.commitText("\u30c4",0); break;
            case 510: ic.commitText("\u2764",0); break;
        }
    }

    @Override public void onPress(int primaryCode) {
        // Gives a 40 ms buzz on each key press.
        vibe.vibrate(40);
    }
    /**
     * The remaining listener callbacks are required by the interface but do nothing here.
     */
    @Override public void onRelease(int primaryCode) {
    }
    @Override public void onText(CharSequence text) {
    }
    @Override public void swipeRight() {
    }
    @Override public void swipeLeft() {
    }
    @Override public void swipeDown() {
    }
    @Override public void swipeUp() {
    }
}
