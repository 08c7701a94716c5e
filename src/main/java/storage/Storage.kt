package storage

/**
 * The store CommunicationsKit hands to CommunicationManager; nothing in the app reads from it yet.
 */
class Storage
