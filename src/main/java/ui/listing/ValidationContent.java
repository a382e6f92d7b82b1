/*
 * Deferred redraw of the warning content. It captures the verification, the validation data, the
 * text, two flags, the colors and the typography. On invoke it calls
 * ValidationComposables.WarningContent with those values in the same order. The flags given to
 * WarningContent are always z_2.q(1), whatever changed value the constructor or invoke received.
 */
package ui.listing;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.z_2;

import app.font.AppTypography;

import com.jalverex.validation.domain.models.ValidationData;

import palette.TicketColors;

import validation.result.PassHolderVerification;

public final class ValidationContent implements gq.p_2 {
    public final PassHolderVerification verification;
    public final ValidationData validationData;
    public final String text;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final TicketColors colors;
    public final AppTypography typography;

    /**
     * primaryFlag and secondaryFlag keep their constructor order and become WarningContent's
     * fourth and fifth arguments, so swapping them at the call site swaps what WarningContent
     * receives.
     */
    public ValidationContent(PassHolderVerification passHolderVerification, ValidationData validationData, String text, boolean primaryFlag, boolean secondaryFlag, TicketColors ticketColors, AppTypography appTypography, int changed) {
        this.verification = passHolderVerification;
        this.validationData = validationData;
        this.text = text;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.colors = ticketColors;
        this.typography = appTypography;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // changed must be an Integer, or the unboxing cast throws before WarningContent runs.
        invoke((o_2) composer, ((Integer) changed).intValue());
        return sp.u_2.a;
    }

    private void invoke(o_2 composer, int changed) {
        PassHolderVerification passHolderVerification = this.verification;
        ValidationData validationData = this.validationData;
        String text = this.text;
        boolean primaryFlag = this.primaryFlag;
        boolean secondaryFlag = this.secondaryFlag;
        TicketColors style = this.colors;
        AppTypography appTypography = this.typography;
        ValidationComposables.WarningContent(passHolderVerification, validationData, text, primaryFlag, secondaryFlag, style, appTypography, composer, z_2.q(1));
    }
}
