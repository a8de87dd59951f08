/*
 * Turns a failed HTTP response into a message and a typed exception. The main constructor starts
 * from the caller's exception and message and switches on the status code. It reads the error body
 * once as text, parses it with Gson into the shape expected for that code, and replaces both
 * fields with what the parsed errors say. Codes it can't refine keep or derive a message and fall
 * back to UnknownErrorException, ServerErrorException or GenericErrorException. The other
 * constructors feed this one, and asFailure hands the finished object to ApiFailureMapper.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.base.error;

import com.google.gson.Gson;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.account.AccountException;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.account.AccountResponse;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.account.EditAccountResponse;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class ApiFailure {
    /**
     * Set by the main constructor on every path except a 409 or 412 body that parses to null,
     * where the caller's exception is kept.
     */
    private Exception exception;
    /**
     * Starts as the caller's message and is overwritten with server text when a branch finds some;
     * a 200 empties it.
     */
    private String message;

    public ApiFailure(
            int code,
            ResponseBody errorBody,
            Exception exception,
            String message
    ) {
        String text;
        this.exception = exception;
        this.message = message;
        // A 200 skips the body entirely and records an UnknownErrorException whose message is the
        // literal text "null".
        if (code == 200) {
            this.exception = new UnknownErrorException("null");
            this.message = "";
            return;
        }
        switch (code) {
            case 400:
            case 300:
                // The body is a one-shot stream, so it is read once into text and the three parses
                // below reuse it; a missing body becomes "", which Gson parses to null.
                if (errorBody == null || (text = bodyText(errorBody)) == null) {
                    text = "";
                }
                // All three shapes are tried on the same text, and fields absent from the JSON
                // stay null, so every getter below is null-checked; a body that isn't JSON makes
                // Gson throw out of the constructor.
                AccountResponse account = new Gson().fromJson(
                        text,
                        new AccountResponseType().getType()
                );
                BadRequestResponse badRequest = new Gson().fromJson(
                        text,
                        new BadRequestResponseType().getType()
                );
                ErrorResponse errorResponse = new Gson().fromJson(
                        text,
                        new ErrorResponseType().getType()
                );
                List<BadRequestResponse.BadRequestResponseError> badRequestErrors;
                BadRequestResponse.BadRequestResponseError firstError;
                if (badRequest != null && (badRequestErrors = badRequest.getErrors()) != null) {
                    firstError = CollectionsKt.firstOrNull(badRequestErrors);
                } else {
                    firstError = null;
                }
                String errorValue;
                // Message precedence is ErrorResponse's description first, then the first
                // BadRequest error's message; if both are null, the caller's message survives at
                // the assignments below.
                if (errorResponse == null || (errorValue = errorResponse.getErrorDescription()) == null) {
                    errorValue = firstError == null
                            ? null
                            : firstError.getMessage();
                }
                CharSequence accountType = account == null
                        ? null
                        : account.getAccountType();
                // A known account type means the login itself needs attention
                if (!(accountType == null || accountType.length() == 0)) {
                    // This branch wins over every later check and leaves message untouched; the
                    // three account fields go to AccountException as parsed.
                    this.exception = new AccountException(
                            account == null
                                    ? null
                                    : account.getError(),
                            account == null
                                    ? null
                                    : account.getErrorDescription(),
                            account == null
                                    ? null
                                    : account.getAccountType()
                    );
                    return;
                }
                // Either login text leads to a password-reset AccountException with the fixed type
                // "password_update"; account is non-null here because equals() only matched a
                // non-null string.
                if ("To log into our Mobile App, please click on one of the reset options below.".equals(
                        account == null
                                ? null
                                : account.getLoginMessage()
                ) || "To log into our Mobile App, please click on reset option below to continue.".equals(
                        account == null
                                ? null
                                : account.getLoginMessage()
                )) {
                    this.exception = new AccountException(
                            account.getError(),
                            account.getErrorDescription(),
                            "password_update"
                    );
                    return;
                }
                // Only the first BadRequest error's type is checked. Example: a first error with
                // getType() "NullPointerError" and getMessage() "M", and no description, yields
                // message "M" and NullPointerErrorException("M").
                if ("NullPointerError".equals(
                        firstError == null
                                ? null
                                : firstError.getType()
                )) {
                    this.message = errorValue == null ? this.message : errorValue;
                    this.exception = new NullPointerErrorException(this.message);
                    return;
                } else {
                    // Every other 400 or 300 ends here; with an empty body all three parses are
                    // null, so the caller's message goes into an UnknownErrorException.
                    this.message = errorValue == null ? this.message : errorValue;
                    this.exception = new UnknownErrorException(this.message);
                    return;
                }
            case 401:
            case 403:
            case 404:
                // Read once for both the Access Denied check and the JSON parse.
                String authPaymentErrorMessage = errorBody == null || (text = bodyText(errorBody)) == null
                        ? ""
                        : text;
                Regex regexPostAuthorizationErrorMessage = new Regex("Access Denied");
                // A case-sensitive substring match anywhere in the body, checked before parsing,
                // so a non-JSON body containing it never reaches Gson.
                if (regexPostAuthorizationErrorMessage.containsMatchIn(authPaymentErrorMessage)) {
                    this.message = "Looks like there was an error. Please try again.";
                    this.exception = new PaymentMethodException(this.message);
                    return;
                }
                InvalidTokenResponse invalidTokenResponse = new Gson().fromJson(
                        authPaymentErrorMessage,
                        new InvalidTokenResponseType().getType()
                );
                List<InvalidTokenResponse.InvalidTokenResponseError> errors = invalidTokenResponse == null
                        ? null
                        : invalidTokenResponse.getErrors();
                InvalidTokenResponse.InvalidTokenResponseError tokenError = errors == null
                        ? null
                        : CollectionsKt.firstOrNull(errors);
                String tokenErrorMessage;
                if (tokenError == null || (tokenErrorMessage = tokenError.getMessage()) == null) {
                    tokenErrorMessage = this.message;
                }
                // With no parsable error message the caller's message stays, and
                // ServerErrorException remains unless the type switch below replaces it.
                this.message = tokenErrorMessage;
                this.exception = new ServerErrorException(this.message);
                String type;
                // A missing type becomes "UnknownType", which falls to default and keeps
                // ServerErrorException.
                if (tokenError == null || (type = tokenError.getType()) == null) {
                    type = "UnknownType";
                }
                switch (type) {
                    case "ProductNotFoundException":
                        // The exception gets fixed generic text, although message still holds the
                        // server text.
                        this.exception = new ProductNotFoundException("An unknown error occurred!");
                        return;
                    case "SearchResultNotFoundException":
                        this.exception = new SearchResultNotFoundException(this.message);
                        return;
                    case "TokenExpiredError":
                        this.exception = new TokenExpiredException(this.message);
                        return;
                    case "PaymentMethodException":
                        this.exception = new PaymentMethodException(this.message);
                        return;
                    default:
                        return;
                }
            case 409:
                if (errorBody == null || (text = bodyText(errorBody)) == null) {
                    text = "";
                }
                // A 409 body that parses to null returns here, keeping the caller's exception and
                // message.
                EditAccountResponse editAccountResponse = new Gson().fromJson(
                        text,
                        new EditAccountErrorResponseType().getType()
                );
                if (editAccountResponse == null) {
                    return;
                }
                // Only the first error's message is used; with no errors, the caller's message is
                // kept.
                String resolvedMessage = editAccountResponse.getErrors() == null
                        || CollectionsKt.firstOrNull(editAccountResponse.getErrors()) == null
                        ? null
                        : CollectionsKt.firstOrNull(editAccountResponse.getErrors()).getMessage();
                if (resolvedMessage == null) {
                    resolvedMessage = this.message;
                }
                this.message = resolvedMessage;
                // Exact match only; any other text, including null, becomes UnknownErrorException.
                if ("There is already an account login associated with this email".equals(resolvedMessage)) {
                    this.exception = new EmailException(this.message);
                    return;
                }
                this.exception = new UnknownErrorException(this.message);
                return;
            case 412:
                if (errorBody == null || (text = bodyText(errorBody)) == null) {
                    text = "";
                }
                // EditAccountResponseType targets the same EditAccountResponse class as the 409
                // branch.
                EditAccountResponse editAccountResponse2 = new Gson().fromJson(
                        text,
                        new EditAccountResponseType().getType()
                );
                if (editAccountResponse2 == null) {
                    return;
                }
                String resolvedMessage2 = editAccountResponse2.getErrors() == null
                        || CollectionsKt.firstOrNull(editAccountResponse2.getErrors()) == null
                        ? null
                        : CollectionsKt.firstOrNull(editAccountResponse2.getErrors()).getMessage();
                if (resolvedMessage2 == null) {
                    resolvedMessage2 = this.message;
                }
                this.message = resolvedMessage2;
                // The contains check is case-sensitive. Example: "Email address not found for
                // user" becomes EmailException, while "Password too short" becomes
                // AccountException.
                if (!"Must be a valid email format.".equals(this.message) && !StringsKt.contains(
                        this.message,
                        "Email address not found",
                        false
                )) {
                    // Mask 5 sets bits 0 and 2, so the first and third arguments take
                    // AccountException's defaults and only the message is passed through.
                    this.exception = new AccountException(
                            null,
                            this.message,
                            null,
                            5,
                            null
                    );
                    return;
                }
                this.exception = new EmailException(this.message);
                return;
            case 424:
                // Mask 1 gives EmailException its default "EmailException" message, while message
                // keeps the caller's text.
                this.exception = new EmailException(null, 1, null);
                return;
            default:
                // Example: a 503 with body "busy" sets message "busy" and, since 503 is a listed
                // server code, a GenericErrorException with its default text; a 418 gives
                // UnknownErrorException("busy").
                String bodyMessage = (errorBody == null || (text = bodyText(errorBody)) == null) ? "An unknown error occurred!" : text;
                this.message = bodyMessage;
                if (!ErrorMessageHandler.Companion.getServerErrorCodes()
                        .contains(Integer.valueOf(code))) {
                    this.exception = new UnknownErrorException(this.message);
                    return;
                } else {
                    this.exception = new GenericErrorException(null, 1, null);
                    return;
                }
        }
    }

    // The form Kotlin callers use: the default message
    public ApiFailure(int code, ResponseBody errorBody, Exception exception) {
        this(code, errorBody, exception, "An unknown error occurred!");
    }

    // The form for a call known only by its code and status message: no body is parsed
    public ApiFailure(ApiError error) {
        // With a null body, 400 and 300 end in UnknownErrorException(message), and 409 and 412
        // keep error's exception.
        this(error.getCode(), null, error.getException(), error.getMessage());
    }

    // Kotlin default-argument constructor: bit 3 selects the default message
    public ApiFailure(
            int code,
            ResponseBody errorBody,
            Exception exception,
            String message,
            int mask,
            DefaultConstructorMarker marker
    ) {
        // Only bit 3 is read, so other mask bits have no effect.
        this(
                code,
                errorBody,
                exception,
                (mask & 8) != 0
                        ? "An unknown error occurred!"
                        : message
        );
    }

    public final Failure asFailure() {
        // A new ApiFailureMapper wraps this object on every call, and the Failure returned is
        // whatever its produce() gives.
        return new ApiFailureMapper(this).produce();
    }

    public final String getMessage() {
        return this.message;
    }

    public final Exception getException() {
        return this.exception;
    }

    // ResponseBody.string() as Kotlin's errorBody?.string() reads it: an unreadable body throws
    private static String bodyText(ResponseBody errorBody) {
        try {
            return errorBody.string();
        } catch (IOException e) {
            // Wrapping the IOException in a RuntimeException means the constructor's callers don't
            // have to handle a checked IOException.
            throw new RuntimeException(e);
        }
    }
}
