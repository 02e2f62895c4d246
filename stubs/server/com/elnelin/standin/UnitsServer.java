package com.elnelin.standin;

/**
 * Stand-in for the unitswebclient part's servers: units.example, service.example and app.example.
 */
final class UnitsServer {

    private UnitsServer() {
    }

    static void register() {
    }
}
