/*
 * Runs one of six small suspend bodies, chosen by caseIndex, against a single captured object. Two
 * bodies clear a login use case's preferences, database and tracking state; the others mark a
 * settings download as failed, call a() on the captured object, trim and possibly rebuild a
 * FileCache, or decode a Base64 string into a bitmap image. invoke always builds a fresh instance
 * through create and runs it at once with Unit, and create keeps data and caseIndex, so those two
 * fields define the whole coroutine. No body suspends: each checks the incoming result and returns
 * at once.
 */
package app.login2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.compose.material3.s4_2;
import androidx.compose.material3.u4_2;

import vh.TimeProvider;

import app.cache.FileCache;
import app.core.ResultKt2;
import app.ui.ErrorFactory;

import com.jalverex.network.errors.FeverError;
import com.jalverex.validation.ui.settings.state.SettingsDownloadCodesState$Error;

import coroutines.Continuation;

import encoding.Base64Codec;

import events.BookingEvent;

import functions.Function2;

import graphics.BitmapImage;
import graphics.DecodedBitmapImage;

import intrinsics.CoroutineSingletons;

import java.io.IOException;

import output.NullOutput;

import runtime.Outcome;
import runtime.OutcomeFailure;
import runtime.UnitValue;

import yp.SuspendLambda;

import text.regex.ClientCall;
import text.regex.StringsKt;

import app.compose3.ValidationSettingsViewModel;

// Holds several coroutine bodies in one class; caseIndex selects the body to run.
public final class MultiStateCoroutine extends SuspendLambda implements Function2 {
    /**
     * Values 0 to 4 select their own bodies; any other value runs the default Base64 body, and
     * create turns it into 5.
     */
    public final int caseIndex;
    /**
     * Cast per case to AlternativeLoginUseCase, LoginUseCase, ValidationSettingsViewModel, s4_2,
     * FileCache or String; a mismatched type throws ClassCastException when cast.
     */
    public final Object data;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                return ((MultiStateCoroutine)create((BookingEvent)obj, (Continuation)obj2)).invokeSuspend(unit);
            case 1:
                return ((MultiStateCoroutine)create((BookingEvent)obj, (Continuation)obj2)).invokeSuspend(unit);
            case 2:
                return ((MultiStateCoroutine)create((FeverError)obj, (Continuation)obj2)).invokeSuspend(unit);
            case 3:
                return ((MultiStateCoroutine)create((BookingEvent)obj, (Continuation)obj2)).invokeSuspend(unit);
            case 4:
                return ((MultiStateCoroutine)create((BookingEvent)obj, (Continuation)obj2)).invokeSuspend(unit);
            default:
                return ((MultiStateCoroutine)create((BookingEvent)obj, (Continuation)obj2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.caseIndex) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt2.throwOnFailure(result);
                AlternativeLoginUseCase useCase = (AlternativeLoginUseCase)this.data;
                // Runs in order: preferences, then database, then the tracking reset; if one step
                // throws, the later steps are skipped.
                useCase.feverPreferences.clear();
                useCase.appDatabase.clearAll();
                ((TimeProvider)useCase.trackingService).reset();
                return UnitValue.INSTANCE;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt2.throwOnFailure(result);
                LoginUseCase useCase = (LoginUseCase)this.data;
                useCase.feverPreferences.clear();
                useCase.appDatabase.clearAll();
                ((TimeProvider)useCase.trackingService).reset();
                return UnitValue.INSTANCE;
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt2.throwOnFailure(result);
                ((ValidationSettingsViewModel)this.data).downloadState.setValue(SettingsDownloadCodesState$Error.INSTANCE);
                return UnitValue.INSTANCE;
            }
            case 3: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt2.throwOnFailure(result);
                ((u4_2)(s4_2)this.data).a();
                return UnitValue.INSTANCE;
            }
            case 4: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt2.throwOnFailure(result);
                FileCache cache = (FileCache)this.data;
                // Holding the cache's monitor keeps trim and rebuild from interleaving with other
                // code that synchronizes on the same cache.
                synchronized (cache) {
                    // Nothing is done on a cache that is not initialized or is already closed.
                    if (!cache.initialized || cache.closed) {
                        return UnitValue.INSTANCE;
                    }
                    try {
                        // Lets javac accept catching the IOException that the called code may throw.
                        if (false) {
                            throw (IOException) null;
                        }
                        cache.trim();
                    } catch (IOException e) {
                        cache.trimFailed = true;
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // Rebuild only once enough operations have piled up.
                        if (cache.operationCount >= 2000) {
                            // With operationCount at 1999 this is skipped; at 2000 or more the
                            // rebuild runs.
                            cache.rebuild();
                        }
                    } catch (IOException e) {
                        // After a failed rebuild, the flag is set and writer is replaced by one
                        // that ErrorFactory builds around a NullOutput.
                        cache.rebuildFailed = true;
                        cache.writer = ErrorFactory.create(new NullOutput());
                    }
                }
                return UnitValue.INSTANCE;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt2.throwOnFailure(result);
                String source = (String)this.data;
                Object image = null;
                String encoded;
                // Null or blank input yields null without any decoding.
                if (source != null && !StringsKt.isBlank(source)) {
                    // For data URIs only the part after the comma is decoded.
                    if (ClientCall.startsWith(source, "data:", false)) {
                        // Example: "data:x,ABC" becomes "ABC", the trimmed text after the comma.
                        encoded = StringsKt.trim(StringsKt.substringAfter(',', source, "")).toString();
                    } else {
                        encoded = StringsKt.trim(source).toString();
                    }
                    // Text that is empty after the prefix is treated the same as no input.
                    if (encoded.length() == 0) {
                        encoded = null;
                    }
                } else {
                    encoded = null;
                }
                if (encoded != null) {
                    Object decoded;
                    try {
                        int companion = Outcome.companion;
                        // Any Throwable from decoding is caught below and turned into a failure
                        // value instead of propagating.
                        byte[] bytes = Base64Codec.decode(Base64Codec.DEFAULT, encoded);
                        if (bytes.length != 0) {
                            // BitmapFactory returns null for bytes it cannot decode, which leaves
                            // the result null.
                            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                            if (bitmap != null) {
                                decoded = new DecodedBitmapImage(bitmap);
                            } else {
                                decoded = null;
                            }
                        } else {
                            decoded = null;
                        }
                    } catch (Throwable e) {
                        int companion = Outcome.companion;
                        decoded = ResultKt2.createFailure(e);
                    }
                    // Failures are dropped here, so the body returns a DecodedBitmapImage or null
                    // and never an error.
                    if (!(decoded instanceof OutcomeFailure)) {
                        image = decoded;
                    }
                    image = (BitmapImage) image;
                }
                return image;
            }
        }
    }

    public MultiStateCoroutine(Object data, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.data = data;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                return new MultiStateCoroutine((AlternativeLoginUseCase)this.data, continuation, 0);
            case 1:
                return new MultiStateCoroutine((LoginUseCase)this.data, continuation, 1);
            case 2:
                return new MultiStateCoroutine((ValidationSettingsViewModel)this.data, continuation, 2);
            case 3:
                return new MultiStateCoroutine((s4_2)this.data, continuation, 3);
            case 4:
                return new MultiStateCoroutine((FileCache)this.data, continuation, 4);
            default:
                return new MultiStateCoroutine((String)this.data, continuation, 5);
        }
    }
}
