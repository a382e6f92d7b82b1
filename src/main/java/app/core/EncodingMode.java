/*
 * Byte-array converter tagged with an integer mode, and the source of one long fixed list of
 * class-to-encoder registrations. Three preset modes exist, plus a lazily created shared instance
 * whose value is 0. The registrations and the conversion do not depend on each other.
 */
package app.core;

public final class EncodingMode implements aj.Converter {
    public static final EncodingMode ONE = new EncodingMode(1);
    public static final EncodingMode TWO = new EncodingMode(2);
    public static final EncodingMode THREE = new EncodingMode(3);

    /**
     * Stays null until getInstance is called. It is public and not final, so any code may replace
     * it.
     */
    public static EncodingMode instance;

    /**
     * Read only by apply, and there no value changes the result.
     */
    public final int value;

    public EncodingMode(final int value) {
        this.value = value;
    }

    /**
     * Synchronized, so concurrent first calls create at most one instance with value 0. Later
     * calls leave the existing instance alone. Nothing is returned, so callers read the field
     * instance afterwards.
     */
    static synchronized public void getInstance() {
        if (instance == null) {
            instance = new EncodingMode(0);
        }
    }

    /**
     * Registers one encoder singleton per class on the given configuration, in a fixed order, and
     * ignores each returned config. What happens to a class registered twice depends on the
     * configuration passed in. With EncoderRegistry, the later encoder would replace the earlier
     * one. Each target is the INSTANCE field of an encoder class, so loading that class runs its
     * static schema setup, if it has one, before or while this method runs. Adding a mapping means
     * adding one more register call. Order matters only if the configuration passed in treats
     * order as meaningful.
     */
    public void configure(final gn.EncoderConfig encoderCfg) {
        // Begins the fixed list of registrations. Each line pairs a class with the INSTANCE of its
        // encoder.
        encoderCfg.register(Params.class, ThreeFieldEncoderA.INSTANCE);
        encoderCfg.register(KeyMetadata.class, Encoder02.INSTANCE);
        encoderCfg.register(Model01.class, SevenStepChainAlt.INSTANCE);
        encoderCfg.register(Model02.class, Encoder03.INSTANCE);
        encoderCfg.register(Model03.class, Encoder04.INSTANCE);
        encoderCfg.register(FlagUtil.class, Encoder05.INSTANCE);
        encoderCfg.register(Model04.class, Encoder06.INSTANCE);
        encoderCfg.register(Model05.class, FiveStepChainAlt.INSTANCE);
        encoderCfg.register(Model06.class, TenFieldEncoder.INSTANCE);
        encoderCfg.register(CoroutineExceptionReporter.class, Encoder07.INSTANCE);
        encoderCfg.register(DependencyGraph.class, TwoStepChain.INSTANCE);
        encoderCfg.register(ParcelableWriter.class, TwoFieldSchemaEncoder.INSTANCE);
        encoderCfg.register(Model08.class, ChainSchemaSix.INSTANCE);
        encoderCfg.register(Model09.class, ThrowingSchemaSeven.INSTANCE);
        encoderCfg.register(Model10.class, ChainSchemaFourB.INSTANCE);
        encoderCfg.register(Model11.class, Encoder08.INSTANCE);
        encoderCfg.register(Model12.class, ChainSchemaOneB.INSTANCE);
        encoderCfg.register(Model13.class, Encoder09.INSTANCE);
        encoderCfg.register(Model14.class, Encoder10.INSTANCE);
        encoderCfg.register(LoginScreenKt2.class, Encoder11.INSTANCE);
        encoderCfg.register(LongToDouble.class, KeyTemplateChain5.INSTANCE);
        encoderCfg.register(Model15.class, Encoder12.INSTANCE);
        encoderCfg.register(FlowCollector.class, KeyTemplateChain1.INSTANCE);
        encoderCfg.register(Model16.class, Encoder13.INSTANCE);
        encoderCfg.register(RequestLabels.class, ThreeStepChainAlt.INSTANCE);
        encoderCfg.register(Model17.class, FiveStepChain.INSTANCE);
        encoderCfg.register(Model18.class, FiveFieldSchemaEncoder.INSTANCE);
        encoderCfg.register(InputFilterController.class, KeyTemplateChain2A.INSTANCE);
        encoderCfg.register(Model19.class, KeyTemplateChain6B.INSTANCE);
        encoderCfg.register(Model20.class, ThrowingSchemaFive.INSTANCE);
        encoderCfg.register(Model21.class, Encoder14.INSTANCE);
        encoderCfg.register(ResultKt2.class, Encoder15.INSTANCE);
        encoderCfg.register(Model22.class, ThrowingSchemaSixB.INSTANCE);
        encoderCfg.register(Model23.class, ChainSchemaFive.INSTANCE);
        encoderCfg.register(Model24.class, ChainSchemaThreeD.INSTANCE);
        encoderCfg.register(LottieDialogKt.class, ChainSchemaThreeH.INSTANCE);
        encoderCfg.register(LoginScreenKt.class, FiveFieldEncoder.INSTANCE);
        encoderCfg.register(ActionButtonKt.class, OneFieldEncoder.INSTANCE);
        encoderCfg.register(PermissionOpHelper.class, Encoder16.INSTANCE);
        encoderCfg.register(Model25.class, Encoder17.INSTANCE);
        encoderCfg.register(Model26.class, SingleFieldEncoder.INSTANCE);
        encoderCfg.register(Model27.class, TwoFieldEncoder2.INSTANCE);
        encoderCfg.register(ContextCompatHelper.class, Encoder18.INSTANCE);
        encoderCfg.register(Model28.class, Encoder19.INSTANCE);
        encoderCfg.register(ViewTreeOwnersKt.class, Encoder20.INSTANCE);
        encoderCfg.register(Model29.class, ThrowingSchemaThree.INSTANCE);
        encoderCfg.register(Model30.class, Encoder21.INSTANCE);
        encoderCfg.register(Model31.class, Encoder22.INSTANCE);
        encoderCfg.register(Model32.class, Encoder23.INSTANCE);
        encoderCfg.register(Model33.class, ChainSchemaThreeC.INSTANCE);
        encoderCfg.register(Model34.class, ChainSchemaThreeA.INSTANCE);
        encoderCfg.register(Model35.class, ChainSchemaThreeF.INSTANCE);
        encoderCfg.register(ModifierNodeUtilsKt.class, ThreeFieldEncoderB.INSTANCE);
        encoderCfg.register(BlockingTaskRunner.class, ThreeFieldEncoderE.INSTANCE);
        encoderCfg.register(Model36.class, Encoder24.INSTANCE);
        encoderCfg.register(Model37.class, Encoder25.INSTANCE);
        encoderCfg.register(ImmutableList.class, Encoder26.INSTANCE);
        encoderCfg.register(Model38.class, FourFieldEncoder2.INSTANCE);
        encoderCfg.register(ApiCallBase2.class, Encoder27.INSTANCE);
        encoderCfg.register(CameraCapabilityChecker.class, Encoder28.INSTANCE);
        encoderCfg.register(KeyInfoConverter.class, Encoder29.INSTANCE);
        encoderCfg.register(Model39.class, ImmutableMapEntryList.INSTANCE);
        encoderCfg.register(TaskUtils.class, Encoder30.INSTANCE);
        encoderCfg.register(FileUtilsKt.class, Encoder31.INSTANCE);
        encoderCfg.register(Model40.class, ThreeFieldEncoder.INSTANCE);
        encoderCfg.register(Model41.class, FiveFieldEncoder2.INSTANCE);
        encoderCfg.register(LottieAnimationContent.class, Encoder32.INSTANCE);
        encoderCfg.register(SuspendHelper.class, ThrowingSchemaSix.INSTANCE);
        encoderCfg.register(ShadowKt.class, ImmutableMap.INSTANCE);
        encoderCfg.register(BorderModifier.class, KeyTemplateChain7.INSTANCE);
        encoderCfg.register(FocusNodeUtils.class, ThreeFieldEncoderD.INSTANCE);
        encoderCfg.register(ValueChecks.class, Encoder33.INSTANCE);
        encoderCfg.register(Model42.class, Encoder34.INSTANCE);
        encoderCfg.register(SemanticsNodeWalker.class, Encoder35.INSTANCE);
        encoderCfg.register(CoroutineScopes.class, Encoder36.INSTANCE);
        encoderCfg.register(CoroutineExceptionHandling.class, Encoder37.INSTANCE);
        encoderCfg.register(ContextRunner.class, ThreeFieldSchemaEncoder.INSTANCE);
        encoderCfg.register(ApiCallBase.class, FourStepChain.INSTANCE);
        encoderCfg.register(Model43.class, ThreeStepChain.INSTANCE);
        encoderCfg.register(Model44.class, Encoder38.INSTANCE);
        encoderCfg.register(Model45.class, TwelveStepChain.INSTANCE);
        encoderCfg.register(ContextConfigFactory.class, Encoder39.INSTANCE);
        encoderCfg.register(Model46.class, TwoFieldAltEncoder.INSTANCE);
        encoderCfg.register(Model47.class, FourFieldNestedEncoder.INSTANCE);
        encoderCfg.register(CoroutineStarter.class, ThrowingSchemaSevenB.INSTANCE);
        encoderCfg.register(Model48.class, SevenStepChain.INSTANCE);
        encoderCfg.register(Model49.class, ThreeFieldRepeatedEncoder.INSTANCE);
        encoderCfg.register(TypefaceCompatUtil.class, Encoder40.INSTANCE);
        encoderCfg.register(ScopeRunner.class, Encoder41.INSTANCE);
        encoderCfg.register(Model51.class, ThrowingSchemaTwoD.INSTANCE);
        encoderCfg.register(Model52.class, ChainSchemaThreeB.INSTANCE);
        encoderCfg.register(ExecutorUtils.class, ThrowingSchemaTwoB.INSTANCE);
        encoderCfg.register(Model53.class, Encoder42.INSTANCE);
        encoderCfg.register(ConfigSnapshot.class, Encoder43.INSTANCE);
        encoderCfg.register(Model54.class, OneFieldSchemaEncoder.INSTANCE);
        encoderCfg.register(Model55.class, KeyTemplateChain6.INSTANCE);
        encoderCfg.register(Model56.class, Encoder44.INSTANCE);
        encoderCfg.register(Model57.class, Encoder45.INSTANCE);
        encoderCfg.register(Model58.class, KeyTemplateChain3A.INSTANCE);
        encoderCfg.register(Model59.class, Encoder46.INSTANCE);
        encoderCfg.register(Model60.class, OneFieldEncoder2.INSTANCE);
        encoderCfg.register(Model61.class, Encoder47.INSTANCE);
        encoderCfg.register(Model62.class, OneFieldAltEncoder.INSTANCE);
        encoderCfg.register(OfflineSessionsDialogKt.class, Encoder48.INSTANCE);
        encoderCfg.register(TitleComponent.class, Encoder49.INSTANCE);
        encoderCfg.register(ValueIndexLookup.class, Encoder50.INSTANCE);
        encoderCfg.register(Model63.class, Encoder51.INSTANCE);
        encoderCfg.register(Model64.class, KeyTemplateChain3D.INSTANCE);
        encoderCfg.register(ExifUtils.class, KeyTemplateChain2B.INSTANCE);
        encoderCfg.register(JobKt.class, FourFieldAltEncoder.INSTANCE);
        encoderCfg.register(SafeParcelReader.class, Encoder52.INSTANCE);
        encoderCfg.register(ScannerScreen.class, Encoder53.INSTANCE);
        encoderCfg.register(Model65.class, Encoder54.INSTANCE);
        encoderCfg.register(Model66.class, Encoder55.INSTANCE);
        encoderCfg.register(Model67.class, Encoder56.INSTANCE);
        encoderCfg.register(Model68.class, ThrowingSchemaTwo.INSTANCE);
        encoderCfg.register(StringResources.class, KeyTemplateChain3B.INSTANCE);
        encoderCfg.register(ComposeResourcesKt.class, Encoder57.INSTANCE);
        encoderCfg.register(Model69.class, Encoder58.INSTANCE);
        encoderCfg.register(TextRangeUtil.class, Encoder59.INSTANCE);
        encoderCfg.register(Model70.class, ThreeFieldEncoderC.INSTANCE);
        encoderCfg.register(Model71.class, FourFieldEncoder.INSTANCE);
        encoderCfg.register(ListOwner.class, ThrowingSchemaThreeB.INSTANCE);
        encoderCfg.register(NfcAnimationLoader.class, ChainSchemaFour.INSTANCE);
        encoderCfg.register(UndeliveredElementHelper.class, Encoder60.INSTANCE);
        encoderCfg.register(Model72.class, Encoder61.INSTANCE);
        encoderCfg.register(SegmentUtils.class, TwoFieldNestedEncoder.INSTANCE);
        encoderCfg.register(Model73.class, Encoder62.INSTANCE);
        encoderCfg.register(ActivityEffect.class, Encoder63.INSTANCE);
        encoderCfg.register(Model74.class, Encoder64.INSTANCE);
        encoderCfg.register(Model75.class, Encoder65.INSTANCE);
        encoderCfg.register(Model76.class, Encoder66.INSTANCE);
        encoderCfg.register(Model77.class, Encoder67.INSTANCE);
        encoderCfg.register(Model78.class, Encoder68.INSTANCE);
        encoderCfg.register(Model79.class, TwoFieldEncoder.INSTANCE);
        encoderCfg.register(TextInputIconHelper.class, ChainSchemaOne.INSTANCE);
        encoderCfg.register(TextStyleResolver.class, Encoder69.INSTANCE);
        encoderCfg.register(Model80.class, Encoder70.INSTANCE);
        encoderCfg.register(Model81.class, Encoder71.INSTANCE);
        encoderCfg.register(ImmutableCollectionBase.class, ChainSchemaThreeE.INSTANCE);
        // Last registration in the list.
        encoderCfg.register(ArrayUtils.class, ArrayUtilsEncoder.INSTANCE);
    }

    /**
     * Returns its argument cast to byte[]. A non-array argument fails with ClassCastException, and
     * null comes back as null. For example, mode TWO takes case 2 and the value-0 instance takes
     * default, yet both return the same array object.
     */
    @Override
    public Object apply(final Object param) {
        byte[] payload;
        // every mode passes the bytes through unchanged
        switch (value) {
            case 2:
                payload = (byte[]) param;
                break;
            default:
                payload = (byte[]) param;
                break;
        }
        return payload;
    }
}
