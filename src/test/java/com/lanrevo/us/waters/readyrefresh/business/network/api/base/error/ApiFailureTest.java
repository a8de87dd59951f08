/*
 * Tests how ApiFailure picks an exception type and a message from an HTTP status code and a
 * response body. Every case is built through the failure helper with a fresh Exception as cause.
 * Each test covers one group of codes: 400 and 300, then 401, 403 and 404, then 409, 412 and 424,
 * and then the rest. Account fields, the reset login message, the errors array, error_description
 * and the fixed fallback text are each exercised.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.base.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.account.AccountException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

public class ApiFailureTest {

    /**
     * A null body gives a failure with no ResponseBody, which is how the fallback-message cases
     * are built.
     */
    private static ApiFailure failure(int code, String body) {
        return new ApiFailure(code, body == null ? null : ResponseBody.create(body, MediaType.get("application/json")),
                new Exception());
    }

    /**
     * Builds a body with a one-entry errors array; type and message are pasted in unescaped, so
     * they must not hold quotes.
     */
    private static String errors(String type, String message) {
        return "{\"errors\":[{\"type\":\"" + type + "\",\"message\":\"" + message + "\"}]}";
    }

    @Test
    public void badRequestPrefersAccountTypesThenResetTextsThenTheErrorList() {
        ApiFailure account = failure(400,
                "{\"error\":\"e\",\"error_description\":\"Account blocked\",\"account_type\":\"BDWO\"}");
        assertEquals("BDWO", ((AccountException) account.getException()).getErrorCode());
        assertEquals("Account blocked", account.getException().getMessage());

        // Status 300 with an empty account_type, a description and the reset login_message still
        // yields an AccountException whose code is password_update.
        ApiFailure reset = failure(300, "{\"error\":\"e\",\"error_description\":\"d\",\"account_type\":\"\","
                + "\"login_message\":\"To log into our Mobile App, please click on reset option below to continue.\"}");
        assertEquals("password_update", ((AccountException) reset.getException()).getErrorCode());

        ApiFailure npe = failure(400, errors("NullPointerError", "Cart missing"));
        assertTrue(npe.getException() instanceof NullPointerErrorException);
        assertEquals("Cart missing", npe.getMessage());

        // With no errors array, error_description supplies the message while the type falls back
        // to UnknownErrorException.
        ApiFailure described = failure(400, "{\"error\":\"x\",\"error_description\":\"Bad entry\"}");
        assertTrue(described.getException() instanceof UnknownErrorException);
        assertEquals("Bad entry", described.getMessage());

        ApiFailure empty = failure(400, null);
        assertEquals("An unknown error occurred!", empty.getMessage());
    }

    @Test
    public void authorisationCodesMapTheTokenErrorType() {
        // A non-JSON 403 body yields a PaymentMethodException with a fixed try-again message.
        ApiFailure denied = failure(403, "<html>Access Denied</html>");
        assertTrue(denied.getException() instanceof PaymentMethodException);
        assertEquals("Looks like there was an error. Please try again.", denied.getMessage());

        ApiFailure expired = failure(401, errors("TokenExpiredError", "Token expired"));
        assertTrue(expired.getException() instanceof SessionExpiredException);
        assertEquals("Token expired", expired.getException().getMessage());

        // For this type the body's message is not kept: the exception's own message is the generic
        // fallback text.
        ApiFailure product = failure(404, errors("ProductNotFoundException", "No such code"));
        assertTrue(product.getException() instanceof ProductNotFoundException);
        assertEquals("An unknown error occurred!", product.getException().getMessage());

        // An unrecognised type on 404 becomes ServerErrorException but keeps the message from the
        // body.
        ApiFailure other = failure(404, errors("Whatever", "Gone"));
        assertTrue(other.getException() instanceof ServerErrorException);
        assertEquals("Gone", other.getMessage());
    }

    @Test
    public void accountEditCodesSingleOutEmailProblems() {
        ApiFailure taken = failure(409, "{\"errors\":[{\"message\":"
                + "\"There is already an account login associated with this email\"}]}");
        assertTrue(taken.getException() instanceof InvalidEmailException);
        // On 409 the exact already-an-account text marks an email problem; the other message gives
        // UnknownErrorException.
        assertTrue(failure(409, "{\"errors\":[{\"message\":\"Other\"}]}").getException()
                instanceof UnknownErrorException);

        // On 412 an email-not-found message gives EmailException, while the reset message gives an
        // AccountException carrying the text.
        assertTrue(failure(412, "{\"errors\":[{\"message\":\"Email address not found for x\"}]}").getException()
                instanceof EmailException);
        ApiFailure reset = failure(412, "{\"errors\":[{\"message\":\"Reset your password\"}]}");
        assertTrue(reset.getException() instanceof AccountException);
        assertEquals("Reset your password", reset.getException().getMessage());

        // 424 with an empty object yields an exception whose message is the literal text
        // EmailException.
        assertEquals("EmailException", failure(424, "{}").getException().getMessage());
    }

    @Test
    public void otherCodesKeepTheBodyAsMessageAndOnlyServerCodesAreGeneric() {
        ApiFailure unavailable = failure(503, "Service Unavailable");
        assertTrue(unavailable.getException() instanceof GeneralRestError);
        assertEquals("Service Unavailable", unavailable.getMessage());

        // 503 gives GeneralRestError with the raw body as message, but 509 gives
        // UnknownErrorException, so not every 5xx code is treated alike.
        assertTrue(failure(509, "Bandwidth").getException() instanceof UnknownErrorException);
        assertEquals("An unknown error occurred!", failure(418, null).getMessage());

        // A 200 body of {} gives an empty message, unlike the null body at 418 that gives the
        // fallback text.
        ApiFailure ok = failure(200, "{}");
        assertEquals("", ok.getMessage());
        assertTrue(ok.getException() instanceof UnknownErrorException);
    }
}
