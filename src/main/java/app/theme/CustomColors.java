/*
 * Value holder for nineteen packed Compose colors that cover product text and prices, description
 * backgrounds, divider, currency, user text, share button and background, and invite-record cards.
 * equals compares every field as a raw long, and hashCode folds all nineteen in declaration order,
 * so equal instances always hash alike. toString renders each color through
 * ThemeComposeAdapters.colorToString. ThemedContent builds one instance per theme and supplies it
 * through ThemeHolder.theme.
 */
package app.theme;

public final class CustomColors {
    /**
     * Every field is final and set only by the constructor, so an instance cannot change after it
     * is built.
     */
    public final long productTitleColor;
    public final long productTitleColorSelected;
    public final long productPriceColor;
    public final long productPriceColorSelected;
    public final long productDescriptionColor;
    public final long productDescriptionColorSelected;
    public final long productOriginalPriceColor;
    public final long productOriginalPriceColorSelected;
    public final long descriptionBackgroundColor;
    public final long descriptionBackgroundColorSelected;
    public final long dividerColor;
    public final long currencyTextColor;
    public final long userNameColor;
    public final long userDescriptionColor;
    public final long shareButtonContainerColor;
    public final long shareButtonContentColor;
    public final long shareBackgroundStartColor;
    public final long shareBackgroundEndColor;
    public final long inviteRecordCardColor;

    /**
     * All nineteen parameters are longs taken in field order. Swapping two arguments still
     * compiles and silently swaps those two colors, so callers must keep this exact order.
     */
    public CustomColors(long productTitleColor, long productTitleColorSelected, long productPriceColor, long productPriceColorSelected, long productDescriptionColor, long productDescriptionColorSelected, long productOriginalPriceColor, long productOriginalPriceColorSelected, long descriptionBackgroundColor, long descriptionBackgroundColorSelected, long dividerColor, long currencyTextColor, long userNameColor, long userDescriptionColor, long shareButtonContainerColor, long shareButtonContentColor, long shareBackgroundStartColor, long shareBackgroundEndColor, long inviteRecordCardColor) {
        this.productTitleColor = productTitleColor;
        this.productTitleColorSelected = productTitleColorSelected;
        this.productPriceColor = productPriceColor;
        this.productPriceColorSelected = productPriceColorSelected;
        this.productDescriptionColor = productDescriptionColor;
        this.productDescriptionColorSelected = productDescriptionColorSelected;
        this.productOriginalPriceColor = productOriginalPriceColor;
        this.productOriginalPriceColorSelected = productOriginalPriceColorSelected;
        this.descriptionBackgroundColor = descriptionBackgroundColor;
        this.descriptionBackgroundColorSelected = descriptionBackgroundColorSelected;
        this.dividerColor = dividerColor;
        this.currencyTextColor = currencyTextColor;
        this.userNameColor = userNameColor;
        this.userDescriptionColor = userDescriptionColor;
        this.shareButtonContainerColor = shareButtonContainerColor;
        this.shareButtonContentColor = shareButtonContentColor;
        this.shareBackgroundStartColor = shareBackgroundStartColor;
        this.shareBackgroundEndColor = shareBackgroundEndColor;
        this.inviteRecordCardColor = inviteRecordCardColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomColors)) {
            return false;
        }
        CustomColors customColors = (CustomColors) other;
        // Fields are compared in declaration order, stopping at the first mismatch. Any bit
        // difference in a packed long makes the instances unequal, even where the colors might
        // render alike.
        return equal(this.productTitleColor, customColors.productTitleColor) && equal(this.productTitleColorSelected, customColors.productTitleColorSelected) && equal(this.productPriceColor, customColors.productPriceColor) && equal(this.productPriceColorSelected, customColors.productPriceColorSelected) && equal(this.productDescriptionColor, customColors.productDescriptionColor) && equal(this.productDescriptionColorSelected, customColors.productDescriptionColorSelected) && equal(this.productOriginalPriceColor, customColors.productOriginalPriceColor) && equal(this.productOriginalPriceColorSelected, customColors.productOriginalPriceColorSelected) && equal(this.descriptionBackgroundColor, customColors.descriptionBackgroundColor) && equal(this.descriptionBackgroundColorSelected, customColors.descriptionBackgroundColorSelected) && equal(this.dividerColor, customColors.dividerColor) && equal(this.currencyTextColor, customColors.currencyTextColor) && equal(this.userNameColor, customColors.userNameColor) && equal(this.userDescriptionColor, customColors.userDescriptionColor) && equal(this.shareButtonContainerColor, customColors.shareButtonContainerColor) && equal(this.shareButtonContentColor, customColors.shareButtonContentColor) && equal(this.shareBackgroundStartColor, customColors.shareBackgroundStartColor) && equal(this.shareBackgroundEndColor, customColors.shareBackgroundEndColor) && equal(this.inviteRecordCardColor, customColors.inviteRecordCardColor);
    }

    @Override
    public final int hashCode() {
        // The hash starts with Long.hashCode(productTitleColor) * 31. Each field from
        // productTitleColorSelected through shareBackgroundEndColor is then added and the sum
        // multiplied by 31. inviteRecordCardColor's hash is added last, with no multiply. Example:
        // with title hash 1 and selected-title hash 2, the first step gives (31 + 2) * 31 = 1023.
        return Long.hashCode(this.inviteRecordCardColor) + mix(this.shareBackgroundEndColor, mix(this.shareBackgroundStartColor, mix(this.shareButtonContentColor, mix(this.shareButtonContainerColor, mix(this.userDescriptionColor, mix(this.userNameColor, mix(this.currencyTextColor, mix(this.dividerColor, mix(this.descriptionBackgroundColorSelected, mix(this.descriptionBackgroundColor, mix(this.productOriginalPriceColorSelected, mix(this.productOriginalPriceColor, mix(this.productDescriptionColorSelected, mix(this.productDescriptionColor, mix(this.productPriceColorSelected, mix(this.productPriceColor, mix(this.productTitleColorSelected, Long.hashCode(this.productTitleColor) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The builder starts with the class name and the first label. Each appendColor call then
        // writes a value followed by the label of the next field, so labels always trail the value
        // before them.
        StringBuilder builder = new StringBuilder("CustomColors(productTitleColor=");
        appendColor(this.productTitleColor, builder, ", productTitleColorSelected=");
        appendColor(this.productTitleColorSelected, builder, ", productPriceColor=");
        appendColor(this.productPriceColor, builder, ", productPriceColorSelected=");
        appendColor(this.productPriceColorSelected, builder, ", productDescriptionColor=");
        appendColor(this.productDescriptionColor, builder, ", productDescriptionColorSelected=");
        appendColor(this.productDescriptionColorSelected, builder, ", productOriginalPriceColor=");
        appendColor(this.productOriginalPriceColor, builder, ", productOriginalPriceColorSelected=");
        appendColor(this.productOriginalPriceColorSelected, builder, ", descriptionBackgroundColor=");
        appendColor(this.descriptionBackgroundColor, builder, ", descriptionBackgroundColorSelected=");
        appendColor(this.descriptionBackgroundColorSelected, builder, ", dividerColor=");
        appendColor(this.dividerColor, builder, ", currencyTextColor=");
        appendColor(this.currencyTextColor, builder, ", userNameColor=");
        appendColor(this.userNameColor, builder, ", userDescriptionColor=");
        appendColor(this.userDescriptionColor, builder, ", shareButtonContainerColor=");
        appendColor(this.shareButtonContainerColor, builder, ", shareButtonContentColor=");
        appendColor(this.shareButtonContentColor, builder, ", shareBackgroundStartColor=");
        appendColor(this.shareBackgroundStartColor, builder, ", shareBackgroundEndColor=");
        appendColor(this.shareBackgroundEndColor, builder, ", inviteRecordCardColor=");
        // The last field has no label after it, so it is appended directly before the closing
        // parenthesis.
        builder.append(ThemeComposeAdapters.colorToString(this.inviteRecordCardColor));
        builder.append(')');
        return builder.toString();
    }

    // Two packed colors are equal when their packed values are.
    private static boolean equal(long first, long second) {
        return first == second;
    }

    // One step of the hash: adds the color's hash to the running value, then multiplies.
    private static int mix(long color, int hash, int factor) {
        // Example: hash 31, color hash 5 and factor 31 give (31 + 5) * 31 = 1116. Sums past
        // Integer.MAX_VALUE wrap around silently in int arithmetic.
        return (hash + Long.hashCode(color)) * factor;
    }

    // Appends the color as Color.toString writes it, then the label of the next field.
    private static void appendColor(long color, StringBuilder sb, String label) {
        sb.append(ThemeComposeAdapters.colorToString(color));
        sb.append(label);
    }
}
