package app.theme;

import app.lambdas.q_2;

/**
 * Immutable set of extra theme colors. Every field is final and takes part in equals, hashCode and
 * toString, so a new field must be added to all three.
 */
public final class CustomColors {
    /**
     * Each value is a packed color as produced by ColorKt.Color. A field ending in Selected pairs
     * with the field of the same stem.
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
     * All nineteen arguments are positional longs, so swapping two of them still compiles.
     * ThemedContent passes them in exactly this order.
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
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof CustomColors)) {
            return false;
        }
        CustomColors customColors = (CustomColors) obj;
        // Each field compared here must also feed hashCode. Leaving a field out of either one
        // breaks the rule that equal objects have equal hashes.
        return q_2.c(this.productTitleColor, customColors.productTitleColor) && q_2.c(this.productTitleColorSelected, customColors.productTitleColorSelected) && q_2.c(this.productPriceColor, customColors.productPriceColor) && q_2.c(this.productPriceColorSelected, customColors.productPriceColorSelected) && q_2.c(this.productDescriptionColor, customColors.productDescriptionColor) && q_2.c(this.productDescriptionColorSelected, customColors.productDescriptionColorSelected) && q_2.c(this.productOriginalPriceColor, customColors.productOriginalPriceColor) && q_2.c(this.productOriginalPriceColorSelected, customColors.productOriginalPriceColorSelected) && q_2.c(this.descriptionBackgroundColor, customColors.descriptionBackgroundColor) && q_2.c(this.descriptionBackgroundColorSelected, customColors.descriptionBackgroundColorSelected) && q_2.c(this.dividerColor, customColors.dividerColor) && q_2.c(this.currencyTextColor, customColors.currencyTextColor) && q_2.c(this.userNameColor, customColors.userNameColor) && q_2.c(this.userDescriptionColor, customColors.userDescriptionColor) && q_2.c(this.shareButtonContainerColor, customColors.shareButtonContainerColor) && q_2.c(this.shareButtonContentColor, customColors.shareButtonContentColor) && q_2.c(this.shareBackgroundStartColor, customColors.shareBackgroundStartColor) && q_2.c(this.shareBackgroundEndColor, customColors.shareBackgroundEndColor) && q_2.c(this.inviteRecordCardColor, customColors.inviteRecordCardColor);
    }

    @Override
    public final int hashCode() {
        int ignored = q_2.k;
        // The innermost call starts from Long.hashCode(productTitleColor) * 31, and each outer
        // call takes the next field with 31. The nesting therefore follows declaration order.
        // Long.hashCode xors the high half into the low half, so 0x1_0000_0003L hashes to 1 ^ 3 =
        // 2.
        return Long.hashCode(this.inviteRecordCardColor) + q.c_2.c(this.shareBackgroundEndColor, q.c_2.c(this.shareBackgroundStartColor, q.c_2.c(this.shareButtonContentColor, q.c_2.c(this.shareButtonContainerColor, q.c_2.c(this.userDescriptionColor, q.c_2.c(this.userNameColor, q.c_2.c(this.currencyTextColor, q.c_2.c(this.dividerColor, q.c_2.c(this.descriptionBackgroundColorSelected, q.c_2.c(this.descriptionBackgroundColor, q.c_2.c(this.productOriginalPriceColorSelected, q.c_2.c(this.productOriginalPriceColor, q.c_2.c(this.productDescriptionColorSelected, q.c_2.c(this.productDescriptionColor, q.c_2.c(this.productPriceColorSelected, q.c_2.c(this.productPriceColor, q.c_2.c(this.productTitleColorSelected, Long.hashCode(this.productTitleColor) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Each line pairs one value with the label of the field after it. The last field has no
        // follower, so it is appended on its own below.
        StringBuilder sb2 = new StringBuilder("CustomColors(productTitleColor=");
        q.c_2.o(this.productTitleColor, sb2, ", productTitleColorSelected=");
        q.c_2.o(this.productTitleColorSelected, sb2, ", productPriceColor=");
        q.c_2.o(this.productPriceColor, sb2, ", productPriceColorSelected=");
        q.c_2.o(this.productPriceColorSelected, sb2, ", productDescriptionColor=");
        q.c_2.o(this.productDescriptionColor, sb2, ", productDescriptionColorSelected=");
        q.c_2.o(this.productDescriptionColorSelected, sb2, ", productOriginalPriceColor=");
        q.c_2.o(this.productOriginalPriceColor, sb2, ", productOriginalPriceColorSelected=");
        q.c_2.o(this.productOriginalPriceColorSelected, sb2, ", descriptionBackgroundColor=");
        q.c_2.o(this.descriptionBackgroundColor, sb2, ", descriptionBackgroundColorSelected=");
        q.c_2.o(this.descriptionBackgroundColorSelected, sb2, ", dividerColor=");
        q.c_2.o(this.dividerColor, sb2, ", currencyTextColor=");
        q.c_2.o(this.currencyTextColor, sb2, ", userNameColor=");
        q.c_2.o(this.userNameColor, sb2, ", userDescriptionColor=");
        q.c_2.o(this.userDescriptionColor, sb2, ", shareButtonContainerColor=");
        q.c_2.o(this.shareButtonContainerColor, sb2, ", shareButtonContentColor=");
        q.c_2.o(this.shareButtonContentColor, sb2, ", shareBackgroundStartColor=");
        q.c_2.o(this.shareBackgroundStartColor, sb2, ", shareBackgroundEndColor=");
        q.c_2.o(this.shareBackgroundEndColor, sb2, ", inviteRecordCardColor=");
        sb2.append((Object) q_2.i(this.inviteRecordCardColor));
        sb2.append(')');
        return sb2.toString();
    }
}
