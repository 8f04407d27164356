/*
 * Implemented on every player by MonarchFlightPlayerMixin: hands out that player's monarch flight
 * state.
 */
package evvomex.thesift.item;

public interface MonarchFlightAccess {
    MonarchFlight theSift$monarchFlight();
}
