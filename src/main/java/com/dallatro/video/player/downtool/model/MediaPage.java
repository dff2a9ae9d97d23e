/*
 * Models one page of media results: an offset and a limit plus a list of MediaDetail entries. Each
 * detail holds text and URL fields for a post and a MediaOwner that groups four track descriptions
 * (HD, audio, stream, captions). No class here has setters or constructors, and nothing inside
 * assigns the private fields, so values can arrive only through reflection, for example from a
 * JSON binder that maps keys to field names.
 */
package com.dallatro.video.player.downtool.model;

import java.util.List;

public class MediaPage {

    /**
     * offset and limit are primitives that read 0 when not filled; items reads null in that case.
     */
    private int offset;
    private int limit;
    private List<MediaDetail> items;

    public List<MediaDetail> getItems() {
        return items;
    }
    public int getOffset() {return offset;}
    public int getLimit() {return limit;}

    /**
     * Every field is a String, postDate and createdAt included, so any date handling falls to the
     * caller; owner is null until filled.
     */
    public static class MediaDetail {

        private String thumbnailUrl;
        private String mediaUrl;
        private String displayUrl;
        private String caption;
        private String location;
        private String postDate;
        private String videoTitle;
        private String ownerName;
        private String profilePicUrl;
        private String tag;
        private String createdAt;
        private String originalUrl;
        private String shortcode;
        private String extra;
        private MediaOwner owner;

        public String getVideoTitle() {return videoTitle;}
        public String getOwnerName() {return ownerName;}
        public String getCreatedAt() {return createdAt;}
        public String getProfilePicUrl() {return profilePicUrl;}
        public String getShortcode() {return shortcode;}
        public String getPostDate() {return postDate;}
        public String getThumbnailUrl() {
            return thumbnailUrl;
        }
        public String getExtra() {return extra;}
        public String getDisplayUrl() {
            return displayUrl;
        }
        public String getMediaUrl() {
            return mediaUrl;
        }
        public String getTag() {return tag;}
        public String getLocation() {return location;}
        public String getOriginalUrl() {return originalUrl;}
        public MediaOwner getOwner() {
            return owner;
        }
        public String getCaption() {
            return caption;
        }


        /**
         * Holds no fields about a user; it bundles four track descriptions, each null when not
         * supplied.
         */
        public static class MediaOwner {

            private HdVariant hd;
            private AudioTrack audio;
            private StreamInfo stream;
            private CaptionTrack captions;

            public HdVariant getHd() {
                return hd;
            }

            public AudioTrack getAudio() {
                return audio;
            }

            public StreamInfo getStream() {
                return stream;
            }

            public CaptionTrack getCaptions() {return captions;}

            /**
             * CaptionTrack, StreamInfo, AudioTrack and HdVariant share the same four string fields
             * (url, mimeType, codec, label) but are separate types, so one cannot be assigned
             * where another is declared.
             */
            public static class CaptionTrack {
                private String url;
                private String mimeType, codec, label;

                public String getCodec() {return codec;}

                public String getLabel() {return label;}

                public String getUrl() {return url;}
                public String getMimeType() {return mimeType;}
            }

            public static class StreamInfo {
                private String url;
                private String mimeType, codec, label;

                public String getCodec() {return codec;}

                public String getLabel() {return label;}

                public String getUrl() {return url;}
                public String getMimeType() {return mimeType;}
            }

            public static class AudioTrack {
                private String url;
                private String mimeType, codec, label;

                public String getCodec() {return codec;}

                public String getLabel() {return label;}

                public String getUrl() {return url;}
                public String getMimeType() {return mimeType;}
            }

            /**
             * Holds URL, MIME type, codec and label as raw strings; nothing here checks or parses
             * them.
             */
            public static class HdVariant {
                private String url, mimeType, codec, label;

                public String getCodec() {return codec;}

                public String getLabel() {return label;}

                public String getUrl() {return url;}
                public String getMimeType() {return mimeType;}
            }
        }
    }
}
