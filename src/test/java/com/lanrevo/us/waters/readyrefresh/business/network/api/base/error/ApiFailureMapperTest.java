/*
 * Checks that ApiFailureMapper hands back a Failure holding the very exception object of its
 * ApiFailure, with the message read from the JSON errors list. It also checks that a failure built
 * from an ApiError keeps the error's status text as its message.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.base.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

public class ApiFailureMapperTest {

    @Test
    public void awaitFailureCarriesTheMappedExceptionAndMessage() throws Exception {
        ApiFailure apiFailure = new ApiFailure(401, ResponseBody.create(
                "{\"errors\":[{\"type\":\"TokenExpiredError\",\"message\":\"Token expired\"}]}",
                MediaType.get("application/json")), new Exception());
        ApiFailureMapper mapper = new ApiFailureMapper(apiFailure);

        // awaitFailure is a suspend function, so Java drives it through runBlocking on an empty
        // context and passes it the continuation the lambda receives.
        Failure failure = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> mapper.awaitFailure(continuation));

        // assertSame checks identity: the mapper must pass the original exception through, not a
        // copy or a wrapper.
        assertSame(apiFailure.getException(), failure.getException());
        assertEquals("Token expired", failure.getMessage());
    }

    @Test
    public void aFailureKnownByItsStatusKeepsTheStatusMessage() {
        Failure failure = new ApiFailure(new ApiError(400, "Bad Request", new Exception())).asFailure();

        assertTrue(failure.getException() instanceof UnknownErrorException);
        assertEquals("Bad Request", failure.getMessage());
    }
}
