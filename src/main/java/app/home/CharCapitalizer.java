/*
 * Turns one character into its title-case form in the device's default locale; the message labels
 * the locale null check.
 */
package app.home;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

public final class CharCapitalizer {
    public static String capitalizeChar(String message, char character) {
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, message);
        return CharsKt.titlecase(character, locale);
    }
}
