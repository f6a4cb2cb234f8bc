package unnamed;

import android.util.Log;

import java.util.List;

import kotlin.Result;
import kotlin.Unit;

public final class ResultCallback implements Continuation2 {
   public final int mode;
   public final ReplyCallback callback;

   public ResultCallback(final ReplyCallback callback, final int mode) {
      this.mode = mode;
      this.callback = callback;
   }

   @Override
   public final Object invoke(final Object value) {
      final int mode = this.mode;
      ReplyCallback callback = this.callback;
      Result result = (Result) value;
      Throwable error;
      Object success;
      List response;
      switch (mode) {
         case 0:
            error = Result.exceptionOrNull_impl(result.unbox_impl());
            if (error != null) {
               response = ListOf.of(new String[]{error.getClass().getSimpleName(), error.toString(), StringFormat.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))});
            } else {
               response = OptionalOf.of(null);
            }

            callback.reply(response);
            break;
         case 1:
            error = Result.exceptionOrNull_impl(result.unbox_impl());
            if (error != null) {
               response = ListOf.of(new String[]{error.getClass().getSimpleName(), error.toString(), StringFormat.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))});
            } else {
               response = OptionalOf.of(null);
            }

            callback.reply(response);
            break;
         case 2:
            error = Result.exceptionOrNull_impl(result.unbox_impl());
            if (error != null) {
               response = ListOf.of(new String[]{error.getClass().getSimpleName(), error.toString(), StringFormat.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))});
            } else {
               response = OptionalOf.of(null);
            }

            callback.reply(response);
            break;
         case 3:
            error = Result.exceptionOrNull_impl(result.unbox_impl());
            if (error != null) {
               response = ListOf.of(new String[]{error.getClass().getSimpleName(), error.toString(), StringFormat.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))});
            } else {
               success = result.unbox_impl();
               response = OptionalOf.of((List) (!Result.isFailure_impl(success) ? success : null));
            }

            callback.reply(response);
            break;
         case 4:
            error = Result.exceptionOrNull_impl(result.unbox_impl());
            if (error != null) {
               response = ListOf.of(new String[]{error.getClass().getSimpleName(), error.toString(), StringFormat.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))});
            } else {
               success = result.unbox_impl();
               response = OptionalOf.of((ResultPayload) (!Result.isFailure_impl(success) ? success : null));
            }

            callback.reply(response);
            break;
         case 5:
            error = Result.exceptionOrNull_impl(result.unbox_impl());
            if (error != null) {
               response = ListOf.of(new String[]{error.getClass().getSimpleName(), error.toString(), StringFormat.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))});
            } else {
               success = result.unbox_impl();
               response = OptionalOf.of((ResultStatus) (!Result.isFailure_impl(success) ? success : null));
            }

            callback.reply(response);
            break;
         case 6:
            error = Result.exceptionOrNull_impl(result.unbox_impl());
            if (error != null) {
               if (error instanceof ErrorWithPayload) {
                  ErrorWithPayload payloadError = (ErrorWithPayload) error;
                  response = ListOf.of(new Object[]{payloadError.type, payloadError.message, null});
               } else {
                  response = ListOf.of(new String[]{error.getClass().getSimpleName(), error.toString(), StringFormat.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))});
               }
            } else {
               success = result.unbox_impl();
               response = OptionalOf.of((List) (!Result.isFailure_impl(success) ? success : null));
            }

            callback.reply(response);
            break;
         case 7:
            error = Result.exceptionOrNull_impl(result.unbox_impl());
            if (error != null) {
               if (error instanceof ErrorWithPayload) {
                  ErrorWithPayload payloadError = (ErrorWithPayload) error;
                  response = ListOf.of(new Object[]{payloadError.type, payloadError.message, null});
               } else {
                  response = ListOf.of(new String[]{error.getClass().getSimpleName(), error.toString(), StringFormat.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))});
               }
            } else {
               success = result.unbox_impl();
               response = OptionalOf.of((List) (!Result.isFailure_impl(success) ? success : null));
            }

            callback.reply(response);
            break;
         default:
            error = Result.exceptionOrNull_impl(result.unbox_impl());
            if (error != null) {
               if (error instanceof ErrorWithPayload) {
                  ErrorWithPayload payloadError = (ErrorWithPayload) error;
                  response = ListOf.of(new Object[]{payloadError.type, payloadError.message, null});
               } else {
                  response = ListOf.of(new String[]{error.getClass().getSimpleName(), error.toString(), StringFormat.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))});
               }
            } else {
               success = result.unbox_impl();
               response = OptionalOf.of((List) (!Result.isFailure_impl(success) ? success : null));
            }

            callback.reply(response);
      }

      return Unit.INSTANCE;
   }
}
