/*
 * Adapts a delete-and-insert helper to the Function1 shape that Room's withTransaction expects.
 * invoke receives only the coroutine continuation, so the target DAO and the row list are captured
 * when the object is built. The kind picks how the target is cast and which helper receives the
 * target, the list and the continuation, and the helper's result is returned as is. Kinds 0–3 are
 * matched explicitly and every other value goes to the scene helper.
 */
package com.samsung.android.service.stplatform.data.datasource.local.database.user.attribute;

import com.samsung.android.service.stplatform.data.datasource.local.database.user.device.DeviceDao;
import com.samsung.android.service.stplatform.data.datasource.local.database.user.device.DeviceDeleteAndInsert;
import com.samsung.android.service.stplatform.data.datasource.local.database.user.location.LocationDaoKt;
import com.samsung.android.service.stplatform.data.datasource.local.database.user.location.LocationDataAccess;
import com.samsung.android.service.stplatform.data.datasource.local.database.user.rule.RuleDaoKt;
import com.samsung.android.service.stplatform.data.datasource.local.database.user.rule.RuleDataAccess;
import com.samsung.android.service.stplatform.data.datasource.local.database.user.scene.SceneDaoKt;
import com.samsung.android.service.stplatform.data.datasource.local.database.user.scene.SceneDataAccess;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class AttributeTransactionDispatcher implements Function1 {
    /**
     * Stored as given and passed on without inspection, so its element type must match what the
     * chosen helper expects.
     */
    public final List arguments;
    public final int kind;
    public final Object target;

    public AttributeTransactionDispatcher(Object target, List arguments, int kind) {
        this.kind = kind;
        this.target = target;
        this.arguments = arguments;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        int kind = this.kind;
        List list = this.arguments;
        Object target = this.target;
        // withTransaction passes its continuation as the sole argument; any other argument type
        // fails this cast.
        Continuation continuation = (Continuation) argument;
        switch (kind) {
            case 0:
                AttributeDataSource attributeDataSource = (AttributeDataSource) target;
                // getClass acts only as a null check: a null target throws NullPointerException
                // here, before the helper is reached.
                attributeDataSource.getClass();
                return DeviceAttributeDeleteAndInsert.INSTANCE.deleteAndInsert(attributeDataSource, list, continuation);
            case 1:
                DeviceDao deviceDao = (DeviceDao) target;
                deviceDao.getClass();
                return DeviceDeleteAndInsert.INSTANCE.deleteAndInsert(deviceDao, list, continuation);
            case 2:
                LocationDataAccess locationDataAccess = (LocationDataAccess) target;
                locationDataAccess.getClass();
                return LocationDaoKt.deleteAndInsert(locationDataAccess, list, continuation);
            case 3:
                RuleDataAccess ruleDataAccess = (RuleDataAccess) target;
                ruleDataAccess.getClass();
                return RuleDaoKt.deleteAndInsert(ruleDataAccess, list, continuation);
            // Unlike AttributeClearCallable, there is no no-op fallback: kind 4 and any other
            // value, such as 9, cast the target to SceneDataAccess.
            default:
                SceneDataAccess sceneDataAccess = (SceneDataAccess) target;
                sceneDataAccess.getClass();
                return SceneDaoKt.deleteAndInsert(sceneDataAccess, list, continuation);
        }
    }
}
