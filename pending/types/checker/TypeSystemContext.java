/*
 * Declares, without implementing, the queries a type checker runs on type and constructor markers:
 * reading arguments, parameters, bounds and supertypes, testing nullability and special kinds, and
 * building captured, intersected or not-null forms. Because SimpleTypeMarker extends TypeMarker,
 * which extends TypeConstructorMarker, a method taking a TypeConstructorMarker accepts all three.
 */
package types.checker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.descriptors.t0_2;
import kotlin.reflect.jvm.internal.impl.types.c1;
import kotlin.reflect.jvm.internal.impl.types.checker.k_2;
import kotlin.reflect.jvm.internal.impl.types.l0_2;
import kotlin.reflect.jvm.internal.impl.types.m_2;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;
import kotlin.reflect.jvm.internal.impl.types.q0_2;
import kotlin.reflect.jvm.internal.impl.types.q_2;
import kotlin.reflect.jvm.internal.impl.types.s0_2;
import kotlin.reflect.jvm.internal.impl.types.z_2;

/**
 * Base type system context.
 */
public interface TypeSystemContext {

    TypeVariance getArgumentVariance(q0_2 argument);

    /**
     * Returns a raw List, so callers cast each element themselves; getParameters, getSupertypesSet
     * and getSupertypesOf likewise return raw collections.
     */
    List getArguments(TypeConstructorMarker type);

    boolean isMarkedNullable(TypeMarker type);

    /**
     * Takes a raw ArrayList rather than any List, so callers holding another List kind must copy
     * it first.
     */
    c1 intersectTypes(ArrayList types);

    int getListSize(TypeArgumentListMarker list);

    void markTypeUsed(TypeMarker type);

    boolean isCaptureType(ConstructorMarker constructor);

    /**
     * Its m_2 result is what getOriginalType accepts; makeDefinitelyNotNull, by contrast, returns
     * nothing.
     */
    m_2 asDefinitelyNotNullType(TypeMarker type);

    boolean isIntersectionConstructor(ConstructorMarker constructor);

    /**
     * getLowerType and getUpperType need a FlexibleType, while getLowerBoundIfFlexible and
     * getUpperBoundIfFlexible accept any TypeConstructorMarker.
     */
    z_2 getLowerType(FlexibleType type);

    boolean isErrorType(c1 type);

    boolean areEqualConstructors(ConstructorMarker first, ConstructorMarker second);

    boolean isEqualTypes(TypeMarker first, TypeMarker second);

    int getParametersCount(ConstructorMarker constructor);

    boolean isTypeParameterOf(t0_2 typeParameter, ConstructorMarker constructor);

    TypeConstructorMarker getSubstitutedType(TypeConstructorMarker type);

    /**
     * The t0_2 returned here is the type accepted by isTypeParameterOf and getParameterVariance.
     */
    t0_2 getTypeParameterAt(ConstructorMarker constructor, int index);

    l0_2 getTypeBounds(TypeMarker type);

    z_2 withNullability(TypeMarker type, boolean nullable);

    boolean isNullableType(TypeConstructorMarker type);

    /**
     * The CaptureStatus given here is the same enum that getCaptureStatus returns for a
     * SimpleTypeMarker.
     */
    z_2 createCapturedType(TypeMarker type, CaptureStatus status);

    List getParameters(ConstructorMarker constructor);

    boolean isRawType(SimpleTypeMarker type);

    c1 getUnwrappedType(TypeConstructorMarker type);

    void makeDefinitelyNotNull(TypeConstructorMarker type);

    /**
     * The list returned is what getListSize and getArgumentOf take, so an argument list is
     * obtained here before it is walked by index.
     */
    TypeArgumentListMarker asArgumentList(TypeMarker type);

    boolean isDynamicType(TypeConstructorMarker type);

    boolean isDefinitelyNotNullType(TypeMarker type);

    boolean isPrimitiveType(TypeMarker type);

    boolean isStarProjection(q0_2 argument);

    kotlin.reflect.jvm.internal.impl.load.java.lazy.types.f_2 getFlexibleBounds(FlexibleType type);

    int getArgumentsCount(TypeConstructorMarker type);

    /**
     * getArgumentAt, getArgumentOf and getCapturedArgument all yield q0_2, the type read by
     * getArgumentVariance, isStarProjection and getArgumentType.
     */
    q0_2 getArgumentAt(TypeConstructorMarker type, int index);

    c1 getArgumentType(q0_2 argument);

    boolean isMarkedDefinitelyNotNull(TypeConstructorMarker type);

    z_2 getLowerBoundIfFlexible(TypeConstructorMarker type);

    boolean isCommonTypeConstructor(ConstructorMarker constructor);

    z_2 getUpperType(FlexibleType type);

    z_2 asSimpleType(TypeConstructorMarker type);

    TypeVariance getParameterVariance(t0_2 typeParameter);

    Set getSupertypesSet(TypeMarker type);

    boolean isNothingConstructor(ConstructorMarker constructor);

    q_2 getTypeAliasConstructor(TypeConstructorMarker type);

    c1 getCapturedLowerType(SimpleTypeMarker type);

    q0_2 getArgumentOf(TypeArgumentListMarker list, int index);

    boolean isDenotable(ConstructorMarker constructor);

    TypeMarker getBaseType(TypeMarker type);

    CaptureStatus getCaptureStatus(SimpleTypeMarker type);

    z_2 getUpperBoundIfFlexible(TypeConstructorMarker type);

    boolean isIntegerLiteralType(ConstructorMarker constructor);

    boolean isIntersection(TypeMarker type);

    q0_2 asTypeArgument(kotlin.reflect.jvm.internal.impl.resolve.calls.inference.b_2 variable);

    boolean isInlineClassType(TypeMarker type);

    s0_2 getTypeConstructorOf(TypeConstructorMarker type);

    q0_2 getCapturedArgument(TypeMarker type, int index);

    boolean isCapturedStarProjection(SimpleTypeMarker type);

    /**
     * The return type is the checker package's b_2, not the inference b_2 taken by asTypeArgument;
     * the two share only a short name.
     */
    kotlin.reflect.jvm.internal.impl.types.checker.b_2 getTypeCheckerKind(TypeMarker type);

    void reportFlexibleMismatch(TypeMarker type);

    boolean isClassTypeConstructor(ConstructorMarker constructor);

    z_2 getOriginalType(m_2 type);

    l0_2 getBoundsOf(TypeConstructorMarker type);

    Collection getSupertypesOf(ConstructorMarker constructor);

    SimpleTypeMarker asCapturedType(TypeMarker type);

    void setTypeConstructor(TypeMarker type, ConstructorMarker constructor);

    k_2 getCapturedConstructor(SimpleTypeMarker type);
}
