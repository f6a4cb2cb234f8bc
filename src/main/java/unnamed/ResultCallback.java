/*
 * Turns a Kotlin Result into a reply list for a MessageReply. A failure gives a three-entry list
 * of the error's simple class name, its toString and a cause-plus-stack-trace string; a success
 * gives a one-entry list. The mode chosen at construction decides what the success entry is, and
 * whether an ErrorWithPayload failure sends that error's type and message instead. Every branch
 * replies exactly once and then returns Unit.
 */
package unnamed;

import android.util.Log;

import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultCallback implements Function1 {
   /**
    * Branch selector for invoke: 0-2 reply null on success, 3 and 6 upward send the success value
    * as a List, 4 as a ResultPayload and 5 as a ResultStatus. Modes 6, 7 and any other value also
    * recognise ErrorWithPayload.
    */
   public final int mode;
   public final MessageReply callback;

   public ResultCallback(final MessageReply callback, final int mode) {
      this.mode = mode;
      this.callback = callback;
   }

   @Override
   public final Object invoke(final Object value) {
      final int mode = this.mode;
      MessageReply callback = this.callback;
      Object result = value;
      Throwable error;
      Object success;
      List response;
      switch (mode) {
         case 0:
            // Only a Result.Failure carries an exception; any other object, null included, counts
            // as success.
            error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
            if (error != null) {
               // The third entry joins "Cause: ", the cause, ", Stacktrace: " and the
               // Log.getStackTraceString text, so the receiver gets the full trace as one string.
               response = ListOf.of(new String[]{error.getClass().getSimpleName(), error.toString(), StringFormat.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))});
            } else {
               // Modes 0-2 report success as a single null entry and drop the value.
               response = ListOfOne.of(null);
            }

            callback.reply(response);
            break;
         case 1:
            error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
            if (error != null) {
               response = ListOf.of(new String[]{error.getClass().getSimpleName(), error.toString(), StringFormat.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))});
            } else {
               response = ListOfOne.of(null);
            }

            callback.reply(response);
            break;
         case 2:
            error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
            if (error != null) {
               response = ListOf.of(new String[]{error.getClass().getSimpleName(), error.toString(), StringFormat.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))});
            } else {
               response = ListOfOne.of(null);
            }

            callback.reply(response);
            break;
         case 3:
            error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
            if (error != null) {
               response = ListOf.of(new String[]{error.getClass().getSimpleName(), error.toString(), StringFormat.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))});
            } else {
               success = result;
               // The success value is cast to List, so a value of another non-null type throws
               // ClassCastException here, before any reply is sent.
               response = ListOfOne.of((List) (!(success instanceof Result.Failure) ? success : null));
            }

            callback.reply(response);
            break;
         case 4:
            error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
            if (error != null) {
               response = ListOf.of(new String[]{error.getClass().getSimpleName(), error.toString(), StringFormat.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))});
            } else {
               success = result;
               // Same pattern, but the success entry must be a ResultPayload or null.
               response = ListOfOne.of((ResultPayload) (!(success instanceof Result.Failure) ? success : null));
            }

            callback.reply(response);
            break;
         case 5:
            error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
            if (error != null) {
               response = ListOf.of(new String[]{error.getClass().getSimpleName(), error.toString(), StringFormat.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))});
            } else {
               success = result;
               // Same pattern, but the success entry must be a ResultStatus or null.
               response = ListOfOne.of((ResultStatus) (!(success instanceof Result.Failure) ? success : null));
            }

            callback.reply(response);
            break;
         case 6:
            error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
            if (error != null) {
               // An ErrorWithPayload sends its own type and message, with null in place of the
               // trace string.
               if (error instanceof ErrorWithPayload) {
                  ErrorWithPayload payloadError = (ErrorWithPayload) error;
                  response = ListOf.of(new Object[]{payloadError.type, payloadError.message, null});
               } else {
                  response = ListOf.of(new String[]{error.getClass().getSimpleName(), error.toString(), StringFormat.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))});
               }
            } else {
               success = result;
               response = ListOfOne.of((List) (!(success instanceof Result.Failure) ? success : null));
            }

            callback.reply(response);
            break;
         case 7:
            error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
            if (error != null) {
               if (error instanceof ErrorWithPayload) {
                  ErrorWithPayload payloadError = (ErrorWithPayload) error;
                  response = ListOf.of(new Object[]{payloadError.type, payloadError.message, null});
               } else {
                  response = ListOf.of(new String[]{error.getClass().getSimpleName(), error.toString(), StringFormat.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))});
               }
            } else {
               success = result;
               response = ListOfOne.of((List) (!(success instanceof Result.Failure) ? success : null));
            }

            callback.reply(response);
            break;
         // Handles any mode outside 0-7 exactly like modes 6 and 7.
         default:
            error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
            if (error != null) {
               if (error instanceof ErrorWithPayload) {
                  ErrorWithPayload payloadError = (ErrorWithPayload) error;
                  response = ListOf.of(new Object[]{payloadError.type, payloadError.message, null});
               } else {
                  response = ListOf.of(new String[]{error.getClass().getSimpleName(), error.toString(), StringFormat.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))});
               }
            } else {
               success = result;
               response = ListOfOne.of((List) (!(success instanceof Result.Failure) ? success : null));
            }

            callback.reply(response);
      }

      return Unit.INSTANCE;
   }
}
