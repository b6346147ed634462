package app.home;

import kotlin.jvm.internal.Intrinsics;

public final class TextBuilders {
    // Appends the given first part, then the text from the start index on
    public static String appendCapitalized(StringBuilder builder, String first, String text, int start, String message) {
        builder.append(first);
        String rest = text.substring(start);
        Intrinsics.checkNotNullExpressionValue(rest, message);
        builder.append(rest);
        return builder.toString();
    }
}
