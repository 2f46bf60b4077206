/*
 * Reads and sets one boolean, "isLunch", in the private "example_demoweb" preferences; it reads
 * false until setLunch stores true with a synchronous commit, and nothing here clears it again.
 */
package me.talmenex.demoweb.service;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedParametersService {

    public static boolean getLaun(Context context) {
        SharedPreferences sp = context.getSharedPreferences("example_demoweb", Context.MODE_PRIVATE);
        return sp.getBoolean("isLunch", false);
    }

    public static void setLunch(Context context) {
        SharedPreferences sp = context.getSharedPreferences("example_demoweb", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isLunch", true);
        editor.commit();
    }
}
