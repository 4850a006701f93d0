package hms.protocol;

import java.util.regex.Pattern;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;

@Metadata(k = 5, mv = {1, 1, 15}, bv = {1, 0, 3}, d1 = "\0\f\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u001a\r\u0010\0\u001a\u00020\u0001*\u00020\u0002H\u0087\b\u00a8\u0006\u0003", d2 = {"toRegex", "Lkotlin/text/Regex;", "Ljava/util/regex/Pattern;", "kotlin-stdlib"}, xs = "kotlin/text/StringsKt", xi = 1)
class PatternRegex extends StringsKt__RegexExtensions {
    @InlineOnly
    private static final Regex toRegex(@NotNull Pattern pattern) {
        return new Regex(pattern);
    }

    public PatternRegex() {
    }
}
