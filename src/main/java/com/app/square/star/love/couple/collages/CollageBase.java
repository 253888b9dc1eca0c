/*
 * Empty abstract type; it declares no members for subclasses.
 */
package com.app.square.star.love.couple.collages;

abstract class CollageBase {
}
