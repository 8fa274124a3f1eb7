/*
 * Builds the target-zone swipe screen in onboarding. It reads the zone names set for the
 * SWIPE_TARGET_ZONES screen, or ZoneDefaults.NAMES when none are set, and turns each into a
 * TargetZone by matching it against ZoneType ids. The base swipe fragment keeps the user's choices
 * in its selections map. getAnalyticsParams turns those choices into "zones."-prefixed keys, and
 * getSwipeZonesPayload reports the ids of the zones on offer. The title string is loaded once, on
 * first use.
 */
package com.elnotor.ui.onboarding.swipe_target_zones;

import app.core.data.model.config.ColorScheme;
import app.core.data.model.config.FlowScreenConfig;
import app.core.data.model.config.ScreenId;
import app.core.data.model.config.ScreenLayoutInfo;
import app.core.data.model.config.ZoneDefaults;
import app.core.data.model.zones.ZoneType;
import app.core.ui.onboarding.swipe.BaseSwipeFragment;
import app.core.ui.onboarding.zones.TargetZone;
import app.support.kotlin.KotlinHelpers;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import elnotor.workout.home.gym.abs.loseweight.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SwipeTargetZonesFragment extends BaseSwipeFragment<TargetZone> {
    /**
     * Calls TitleProvider on the first read and caches the string. getString needs the fragment to
     * be attached at that first read.
     */
    public final Lazy titleLazy = KotlinHelpers.lazy(new TitleProvider());

    @Override
    public Map<String, Object> getAnalyticsParams() {
        Map zoneSelections = this.selections;

        // The map is sized from the selection count, and LinkedHashMap keeps the order of
        // selections. For example, a zone whose analyticsName is "belly" becomes the key
        // "zones.belly" with the same selection value.
        Map params = new LinkedHashMap<>(KotlinHelpers.mapCapacity(zoneSelections.size()));

        for (Map.Entry entry : (Set<Map.Entry>) zoneSelections.entrySet()) {
            params.put(new StringBuilder("zones.").append(((TargetZone) entry.getKey()).analyticsName).toString(), entry.getValue());
        }

        return params;
    }

    @Override
    public Map<String, Object> getSwipeZonesPayload() {
        // The map has exactly two entries: a fixed version tag and the list of offered zone ids.
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair<>("version", "DEFAULT");

        // getZones rebuilds the list from the flow config on each call, so the payload follows the
        // current flow state.
        Iterable zones = this.getZones();
        Collection payloadZones = new ArrayList<>(KotlinHelpers.collectionSizeOrDefault(zones, 10));

        for (TargetZone zone : (Iterable<TargetZone>) zones) {
            payloadZones.add(zone.id);
        }

        pairs[1] = new Pair<>("swipe_zones", payloadZones);
        return MapsKt.mapOf(pairs);
    }

    @Override
    public List<TargetZone> getZones() {
        Iterable zoneNames;

        FlowScreenConfig config = this.getFlowViewModel().flowState.getScreen(ScreenId.SWIPE_TARGET_ZONES);
        ScreenLayoutInfo layoutInfo;
        // A null at any step from config to layout to items falls back to the default names. A
        // non-null empty items list is kept and yields no zones.
        if (config == null || (layoutInfo = config.layout) == null || (zoneNames = layoutInfo.items) == null) {
            zoneNames = ZoneDefaults.NAMES;
        }

        ArrayList<TargetZone> result = new ArrayList<>();

        // Names are handled in order, so the result keeps the configured order, and a repeated
        // name gives a repeated zone.
        for (String zoneName : (Iterable<String>) zoneNames) {
            // Look up the zone type whose id matches the configured name.
            ZoneType[] values = ZoneType.values();
            int index = 0;
            TargetZone zone;
            ZoneType match;
            while(true) {
                zone = null;
                // Only the first four ZoneType values are compared. A name with no match among
                // them leaves match null.
                if(index >= 4) {
                    match = null;
                    break;
                }
                match = values[index];
                if(Intrinsics.areEqual(match.id, zoneName)) {
                    break;
                }
                index+=1;
            }

            if(match != null) {
                // The new TargetZone copies the matched type's id, analytics name, title and both
                // images.
                zone = new TargetZone(match.id, match.analyticsName, match.title, match.image, match.selectedImage);
            }

            // Names with no match are dropped without error. For example, items ["x", "y"] where
            // only "y" matches yield a single zone.
            if(zone != null) {
                result.add(zone);
            }
        }

        return result;
    }

    @Override
    public void onSchemeChanged(ColorScheme scheme) {
        // This screen does not restyle anything for the scheme.
    }

    @Override
    public String getTitle() {
        return (String) this.titleLazy.getValue();
    }

    /**
     * Supplies the value for titleLazy by reading swipe_zones_title through the enclosing
     * fragment.
     */
    private final class TitleProvider extends Lambda implements Function0 {
        public TitleProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return SwipeTargetZonesFragment.this.getString(R.string.swipe_zones_title);
        }
    }
}
