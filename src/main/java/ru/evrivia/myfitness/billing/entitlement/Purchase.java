/*
 * Lifetime and Subscription extend this package-private base, which adds no members.
 */
package ru.evrivia.myfitness.billing.entitlement;

abstract class Purchase implements Entitlement {

}
