/*
 * Unit tests that drive single library helpers directly under Robolectric, setting their fields by
 * hand rather than going through the app. The helpers are an action-bar background's outline, a
 * location-settings completion handler, a thumbnail and full request pair, and a map built from
 * another map. Each test builds one object, makes one call and checks the visible result. The
 * coordinator test tells its two requests apart only by identity, through the request() proxies.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;

import androidx.appcompat.widget.ActionBarContainer;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bundled libraries' pieces that no channel reaches. */
@RunWith(RobolectricTestRunner.class)
public class LibraryFragmentsTest {

    @Test
    public void splitActionBarTakesItsOutlineFromTheSplitBackground() {
        // The container is built bare and only its split fields are set, so the outline can only
        // come from mSplitBackground; its 40x20 bounds are what the outline rect must echo.
        ActionBarContainer container = new ActionBarContainer();
        container.mIsSplit = true;
        container.mSplitBackground = new ColorDrawable(Color.RED);
        container.mSplitBackground.setBounds(0, 0, 40, 20);
        Outline outline = new Outline();
        new ActionBarBackgroundDrawable(container).getOutline(outline);
        Rect rect = new Rect();
        // getRect returns true only when the outline holds a rectangle, so this also checks that a
        // rect shape was set rather than left empty.
        assertTrue(outline.getRect(rect));
        assertEquals(new Rect(0, 0, 40, 20), rect);
    }

    @Test
    public void failedLocationSettingsTaskAnswersOnce() {
        List<String> answers = new ArrayList<>();
        LocationResultHolder holder = new LocationResultHolder();
        // Each callback appends one string, so the list's size counts how many answers arrived and
        // its content tells which path fired.
        holder.target = new MethodResult() {
            public void success(Object result) { answers.add("success"); }
            public void error(String code, String message, Object details) { answers.add(code); }
            public void notImplemented() { answers.add("notImplemented"); }
        };
        // A task with a null result and an exception must produce exactly one error answer, whose
        // code is the locationServicesDisabled name, and no success or notImplemented.
        new PluginChannelHandler(holder, 0).onComplete(new Task(null, new Exception("off")));
        assertEquals(List.of(LocationError.locationServicesDisabled.toString()), answers);
    }

    @Test
    public void thumbnailSetsItsImageUntilTheFullRequestSucceeds() {
        RequestPairCoordinator coordinator = new RequestPairCoordinator(new Object(), null);
        PrimaryRequest thumbnail = request();
        coordinator.thumbnail = thumbnail;
        coordinator.fullRequest = request();
        // While the full request has not succeeded, the thumbnail may set the image but may not
        // report status changes; after onRequestSuccess on the full request, setting the image
        // moves to that request.
        assertTrue(coordinator.canSetImage(thumbnail));
        assertFalse(coordinator.canNotifyStatusChanged(thumbnail));
        coordinator.onRequestSuccess(coordinator.fullRequest);
        assertFalse(coordinator.canSetImage(thumbnail));
        assertTrue(coordinator.canSetImage(coordinator.fullRequest));
    }

    /** A request that holds no resource and equals only itself. */
    private static PrimaryRequest request() {
        // equals compares by reference and every other method answers false, so any boolean query
        // on the request reads false.
        return (PrimaryRequest) Proxy.newProxyInstance(PrimaryRequest.class.getClassLoader(),
                new Class<?>[] {PrimaryRequest.class},
                (proxy, method, args) -> method.getName().equals("equals") ? proxy == args[0] : false);
    }

    @Test
    public void copiedMapTakesChanges() {
        // The seed is an immutable Map.of, so the put and remove only pass if the map keeps its
        // own entries; equals then compares by entries against a plain map.
        ToggleableLinkedMap copy = new ToggleableLinkedMap(Map.of("a", 1));
        copy.put("b", 2);
        copy.remove("a");
        assertEquals(Map.of("b", 2), copy);
    }
}
