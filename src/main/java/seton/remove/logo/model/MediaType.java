/*
 * Kinds of media the app tells apart: video, photo and audio.
 */
package seton.remove.logo.model;

public enum MediaType {

	VIDEO, PHOTO, AUDIO

}
