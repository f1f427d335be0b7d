package com.briromex.elevationworships.utils;

/**
 * Kept by SyncService, which only constructs it; it shows nothing.
 */
public class AlertDialogManager {
}
